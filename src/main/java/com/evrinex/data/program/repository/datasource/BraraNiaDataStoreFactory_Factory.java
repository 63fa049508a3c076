package com.evrinex.data.program.repository.datasource;

import ba.a_2;

import com.evrinex.data.program.cache.BraraNiaCache;
import com.evrinex.data.program.network.BraraNiaApi;

/**
 * Builds a BraraNiaDataStoreFactory from the supplied API and cache. Each get call returns a
 * new instance.
 */
public final class BraraNiaDataStoreFactory_Factory implements a_2 {
  private final a_2<BraraNiaApi> braraNiaApiProvider;

  private final a_2<BraraNiaCache> braraNiaCacheProvider;

  public BraraNiaDataStoreFactory_Factory(a_2<BraraNiaApi> braraNiaApiProvider,
      a_2<BraraNiaCache> braraNiaCacheProvider) {
    this.braraNiaApiProvider = braraNiaApiProvider;
    this.braraNiaCacheProvider = braraNiaCacheProvider;
  }

  @Override
  public BraraNiaDataStoreFactory get() {
    // Both dependencies are fetched again on every call, in constructor order.
    return newInstance(braraNiaApiProvider.get(), braraNiaCacheProvider.get());
  }

  public static BraraNiaDataStoreFactory_Factory create(
      a_2<BraraNiaApi> braraNiaApiProvider,
      a_2<BraraNiaCache> braraNiaCacheProvider) {
    return new BraraNiaDataStoreFactory_Factory(braraNiaApiProvider, braraNiaCacheProvider);
  }

  /**
   * Builds the factory directly from an API and a cache that are already available.
   */
  public static BraraNiaDataStoreFactory newInstance(BraraNiaApi braraNiaApi,
      BraraNiaCache braraNiaCache) {
    return new BraraNiaDataStoreFactory(braraNiaApi, braraNiaCache);
  }
}
