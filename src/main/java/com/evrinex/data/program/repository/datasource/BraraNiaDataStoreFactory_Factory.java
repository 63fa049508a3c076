/*
 * Lets Dagger build BraraNiaDataStoreFactory, whose constructor is package-private: create wraps
 * the two providers, get resolves them, and newInstance calls the constructor from inside the same
 * package.
 */
package com.evrinex.data.program.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.program.cache.BraraNiaCache;
import com.evrinex.data.program.network.BraraNiaApi;

/**
 * Builds a BraraNiaDataStoreFactory from the supplied API and cache. Each get call returns a
 * new instance.
 */
public final class BraraNiaDataStoreFactory_Factory implements Factory {
  private final Provider<BraraNiaApi> braraNiaApiProvider;

  private final Provider<BraraNiaCache> braraNiaCacheProvider;

  public BraraNiaDataStoreFactory_Factory(Provider<BraraNiaApi> braraNiaApiProvider,
      Provider<BraraNiaCache> braraNiaCacheProvider) {
    this.braraNiaApiProvider = braraNiaApiProvider;
    this.braraNiaCacheProvider = braraNiaCacheProvider;
  }

  @Override
  public BraraNiaDataStoreFactory get() {
    // Both providers are queried on every call, so whether the API and cache objects are shared
    // depends on how those providers are scoped.
    return newInstance(braraNiaApiProvider.get(), braraNiaCacheProvider.get());
  }

  public static BraraNiaDataStoreFactory_Factory create(
      Provider<BraraNiaApi> braraNiaApiProvider,
      Provider<BraraNiaCache> braraNiaCacheProvider) {
    return new BraraNiaDataStoreFactory_Factory(braraNiaApiProvider, braraNiaCacheProvider);
  }

  /**
   * Static route to the package-private constructor for callers that already hold the API and
   * cache.
   */
  public static BraraNiaDataStoreFactory newInstance(BraraNiaApi braraNiaApi,
      BraraNiaCache braraNiaCache) {
    return new BraraNiaDataStoreFactory(braraNiaApi, braraNiaCache);
  }
}
