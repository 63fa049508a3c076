/*
 * Builds UnitResultEntityDataMapper instances for Dagger: get() pulls a
 * DashboardUnitConfigEntityDataMapper from the held provider on each call and hands it to
 * newInstance, which calls the mapper's constructor, while create wraps a provider in a new
 * factory.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnitResultEntityDataMapper_Factory implements Factory<UnitResultEntityDataMapper> {
  private final Provider<DashboardUnitConfigEntityDataMapper> dashboardUnitConfigEntityDataMapperProvider;

  public UnitResultEntityDataMapper_Factory(
      Provider<DashboardUnitConfigEntityDataMapper> dashboardUnitConfigEntityDataMapperProvider) {
    this.dashboardUnitConfigEntityDataMapperProvider = dashboardUnitConfigEntityDataMapperProvider;
  }

  @Override
  public UnitResultEntityDataMapper get() {
    // Whether repeated calls share one config mapper depends on how the provider is scoped, not on
    // this factory, which asks it afresh every time.
    return newInstance(dashboardUnitConfigEntityDataMapperProvider.get());
  }

  public static UnitResultEntityDataMapper_Factory create(
      Provider<DashboardUnitConfigEntityDataMapper> dashboardUnitConfigEntityDataMapperProvider) {
    return new UnitResultEntityDataMapper_Factory(dashboardUnitConfigEntityDataMapperProvider);
  }

  public static UnitResultEntityDataMapper newInstance(
      DashboardUnitConfigEntityDataMapper dashboardUnitConfigEntityDataMapper) {
    return new UnitResultEntityDataMapper(dashboardUnitConfigEntityDataMapper);
  }
}
