package com.evrinex.data.stats.repository;

import com.evrinex.data.EvrinexService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StatsDataRepository on every get(). Nothing here caches the instance, so any
 * sharing has to come from the providers or the caller.
 */
public final class StatsDataRepository_Factory implements Factory {
  private final Provider<EvrinexService> serviceProvider;

  public StatsDataRepository_Factory(Provider<EvrinexService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static StatsDataRepository_Factory create(Provider<EvrinexService> serviceProvider) {
    return new StatsDataRepository_Factory(serviceProvider);
  }

  public static StatsDataRepository newInstance(EvrinexService service) {
    return new StatsDataRepository(service);
  }

  @Override
  public StatsDataRepository get() {
    // The provider is resolved at this point, not when the factory is constructed, so each call
    // may receive a fresh service.
    return newInstance(serviceProvider.get());
  }
}
