/*
 * Creates NCenterDataStoreFactory objects for Dagger, pairing an NCenterApi with an
 * NCenterItemTypeCache. get() pulls one value from each provider per call and passes them to
 * newInstance. create() only stores the providers, so nothing is resolved until get() runs.
 */
package com.evrinex.data.ncenter.repository.datasource;

import com.evrinex.data.ncenter.cache.NCenterItemTypeCache;
import com.evrinex.data.ncenter.network.NCenterApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterDataStoreFactory_Factory implements Factory {
  private final Provider<NCenterApi> nCenterApiProvider;

  /**
   * The cache provider is asked after the API provider on every get(). Whether both calls yield
   * shared objects depends on their Dagger scope, not on this class.
   */
  private final Provider<NCenterItemTypeCache> cacheProvider;

  public NCenterDataStoreFactory_Factory(Provider<NCenterApi> nCenterApiProvider,
      Provider<NCenterItemTypeCache> cacheProvider) {
    this.nCenterApiProvider = nCenterApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NCenterDataStoreFactory get() {
    return newInstance(nCenterApiProvider.get(), cacheProvider.get());
  }

  /**
   * Creates a factory for {@link NCenterDataStoreFactory}.
   */
  public static NCenterDataStoreFactory_Factory create(Provider<NCenterApi> nCenterApiProvider,
      Provider<NCenterItemTypeCache> cacheProvider) {
    return new NCenterDataStoreFactory_Factory(nCenterApiProvider, cacheProvider);
  }

  /**
   * Returns a new instance of {@link NCenterDataStoreFactory}.
   */
  public static NCenterDataStoreFactory newInstance(NCenterApi nCenterApi,
      NCenterItemTypeCache cache) {
    return new NCenterDataStoreFactory(nCenterApi, cache);
  }
}
