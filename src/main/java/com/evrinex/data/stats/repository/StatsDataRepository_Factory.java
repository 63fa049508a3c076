package com.evrinex.data.stats.repository;

import com.evrinex.data.stats.entity.mapper.StatsEntityDataMapper;
import com.evrinex.data.stats.repository.datasource.StatsDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StatsDataRepository on every get(). Nothing here caches the instance, so any
 * sharing has to come from the providers or the caller.
 */
public final class StatsDataRepository_Factory implements Factory {
  private final Provider<StatsDataStoreFactory> statsDataStoreFactoryProvider;

  private final Provider<StatsEntityDataMapper> statsEntityDataMapperProvider;

  public StatsDataRepository_Factory(
      Provider<StatsDataStoreFactory> statsDataStoreFactoryProvider,
      Provider<StatsEntityDataMapper> statsEntityDataMapperProvider) {
    this.statsDataStoreFactoryProvider = statsDataStoreFactoryProvider;
    this.statsEntityDataMapperProvider = statsEntityDataMapperProvider;
  }

  public static StatsDataRepository_Factory create(
      Provider<StatsDataStoreFactory> statsDataStoreFactoryProvider,
      Provider<StatsEntityDataMapper> statsEntityDataMapperProvider) {
    return new StatsDataRepository_Factory(statsDataStoreFactoryProvider, statsEntityDataMapperProvider);
  }

  public static StatsDataRepository newInstance(StatsDataStoreFactory statsDataStoreFactory,
      StatsEntityDataMapper statsEntityDataMapper) {
    return new StatsDataRepository(statsDataStoreFactory, statsEntityDataMapper);
  }

  @Override
  public StatsDataRepository get() {
    // Both providers are resolved at this point, not when the factory is constructed, so each call
    // may receive fresh dependencies.
    return newInstance(statsDataStoreFactoryProvider.get(), statsEntityDataMapperProvider.get());
  }
}
