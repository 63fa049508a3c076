package com.evrinex.data.task.entity.mapper;

import ba.a_2;

/**
 * Builds a new TaskUnitEntityDataMapper on each get() from the config and result mappers held in
 * its a_2 fields.
 */
public final class TaskUnitEntityDataMapper_Factory implements a_2<TaskUnitEntityDataMapper> {
  private final a_2<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider;

  private final a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider;

  public TaskUnitEntityDataMapper_Factory(
      a_2<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider,
      a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider) {
    this.unitConfigEntityDataMapperProvider = unitConfigEntityDataMapperProvider;
    this.unitResultEntityDataMapperProvider = unitResultEntityDataMapperProvider;
  }

  @Override
  public TaskUnitEntityDataMapper get() {
    // The config mapper is fetched before the result mapper, matching the constructor's parameter
    // order.
    return newInstance(
        unitConfigEntityDataMapperProvider.get(), unitResultEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory per call; nothing is shared.
   */
  public static TaskUnitEntityDataMapper_Factory create(
      a_2<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider,
      a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider) {
    return new TaskUnitEntityDataMapper_Factory(
        unitConfigEntityDataMapperProvider, unitResultEntityDataMapperProvider);
  }

  public static TaskUnitEntityDataMapper newInstance(
      UnitConfigEntityDataMapper unitConfigEntityDataMapper,
      UnitResultEntityDataMapper unitResultEntityDataMapper) {
    return new TaskUnitEntityDataMapper(unitConfigEntityDataMapper, unitResultEntityDataMapper);
  }
}
