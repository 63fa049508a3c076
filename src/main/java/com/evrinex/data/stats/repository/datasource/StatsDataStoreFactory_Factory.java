/*
 * Supplies StatsDataStoreFactory instances for dependency injection: get() pulls a StatsApi from
 * the held provider and hands it to newInstance, which calls the package-private constructor.
 */
package com.evrinex.data.stats.repository.datasource;

import com.evrinex.data.stats.network.StatsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatsDataStoreFactory_Factory implements Factory {
  private final Provider<StatsApi> statsApiProvider;

  public StatsDataStoreFactory_Factory(Provider<StatsApi> statsApiProvider) {
    this.statsApiProvider = statsApiProvider;
  }

  public static StatsDataStoreFactory_Factory create(Provider<StatsApi> statsApiProvider) {
    return new StatsDataStoreFactory_Factory(statsApiProvider);
  }

  public static StatsDataStoreFactory newInstance(StatsApi statsApi) {
    return new StatsDataStoreFactory(statsApi);
  }

  @Override
  public StatsDataStoreFactory get() {
    // The provider is queried on each call, so every get() builds a new StatsDataStoreFactory.
    return newInstance(statsApiProvider.get());
  }
}
