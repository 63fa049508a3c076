/*
 * Dagger Factory that supplies FlagDataStoreFactory from providers of FlagApi and FlagReasonCache,
 * resolving both only when get is called.
 */
package com.evrinex.data.flag.repository.datasource;

import com.evrinex.data.flag.cache.FlagReasonCache;
import com.evrinex.data.flag.network.FlagApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagDataStoreFactory_Factory implements Factory {
  private final Provider<FlagApi> flagApiProvider;

  private final Provider<FlagReasonCache> flagReasonCacheProvider;

  public FlagDataStoreFactory_Factory(Provider<FlagApi> flagApiProvider,
      Provider<FlagReasonCache> flagReasonCacheProvider) {
    this.flagApiProvider = flagApiProvider;
    this.flagReasonCacheProvider = flagReasonCacheProvider;
  }

  public static FlagDataStoreFactory_Factory create(Provider<FlagApi> flagApiProvider,
      Provider<FlagReasonCache> flagReasonCacheProvider) {
    return new FlagDataStoreFactory_Factory(flagApiProvider, flagReasonCacheProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; it reaches the
   * package-private constructor from this package.
   */
  public static FlagDataStoreFactory newInstance(FlagApi flagApi, FlagReasonCache flagReasonCache) {
    return new FlagDataStoreFactory(flagApi, flagReasonCache);
  }

  /**
   * Returns a new FlagDataStoreFactory on each call, built from the current provider results.
   */
  @Override
  public FlagDataStoreFactory get() {
    return newInstance(flagApiProvider.get(), flagReasonCacheProvider.get());
  }
}
