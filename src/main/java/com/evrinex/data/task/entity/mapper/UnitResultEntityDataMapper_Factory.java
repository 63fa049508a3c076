package com.evrinex.data.task.entity.mapper;

import ba.a_2;

/**
 * Builds a UnitResultEntityDataMapper from a held provider rather than its value, so the
 * dependency is asked for afresh on every get().
 */
public final class UnitResultEntityDataMapper_Factory implements a_2<UnitResultEntityDataMapper> {
  private final a_2<DashboardUnitConfigEntityDataMapper> dashboardUnitConfigEntityDataMapperProvider;

  public UnitResultEntityDataMapper_Factory(
      a_2<DashboardUnitConfigEntityDataMapper> dashboardUnitConfigEntityDataMapperProvider) {
    this.dashboardUnitConfigEntityDataMapperProvider = dashboardUnitConfigEntityDataMapperProvider;
  }

  @Override
  public UnitResultEntityDataMapper get() {
    // Each call returns a new mapper instance, built from whatever the provider supplies at that
    // moment.
    return newInstance(dashboardUnitConfigEntityDataMapperProvider.get());
  }

  public static UnitResultEntityDataMapper_Factory create(
      a_2<DashboardUnitConfigEntityDataMapper> dashboardUnitConfigEntityDataMapperProvider) {
    return new UnitResultEntityDataMapper_Factory(dashboardUnitConfigEntityDataMapperProvider);
  }

  public static UnitResultEntityDataMapper newInstance(
      DashboardUnitConfigEntityDataMapper dashboardUnitConfigEntityDataMapper) {
    return new UnitResultEntityDataMapper(dashboardUnitConfigEntityDataMapper);
  }
}
