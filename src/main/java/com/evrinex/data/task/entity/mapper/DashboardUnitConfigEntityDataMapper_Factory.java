/*
 * Provides DashboardUnitConfigEntityDataMapper to Dagger and builds each one around a
 * UnitConfigEntityDataMapper taken from a provider.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardUnitConfigEntityDataMapper_Factory implements Factory<DashboardUnitConfigEntityDataMapper> {
  private final Provider<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider;

  public DashboardUnitConfigEntityDataMapper_Factory(
      Provider<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider) {
    this.unitConfigEntityDataMapperProvider = unitConfigEntityDataMapperProvider;
  }

  @Override
  public DashboardUnitConfigEntityDataMapper get() {
    // The provider is called on each get(), so every new mapper receives whatever instance the
    // provider returns at that time.
    return newInstance(unitConfigEntityDataMapperProvider.get());
  }

  public static DashboardUnitConfigEntityDataMapper_Factory create(
      Provider<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider) {
    // The provider is stored without being called. Resolution waits until get().
    return new DashboardUnitConfigEntityDataMapper_Factory(unitConfigEntityDataMapperProvider);
  }

  public static DashboardUnitConfigEntityDataMapper newInstance(
      UnitConfigEntityDataMapper unitConfigEntityDataMapper) {
    // For callers that already hold a UnitConfigEntityDataMapper, this builds the mapper directly
    // with no provider.
    return new DashboardUnitConfigEntityDataMapper(unitConfigEntityDataMapper);
  }
}
