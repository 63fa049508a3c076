/*
 * Wires TaskUnitEntityDataMapper into dependency injection. create() or the constructor stores two
 * providers, and get() resolves them and forwards the results to newInstance(), the static path to
 * the package-private constructor.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TaskUnitEntityDataMapper on each get() from the config and result mappers held in
 * its Provider fields.
 */
public final class TaskUnitEntityDataMapper_Factory implements Factory<TaskUnitEntityDataMapper> {
  /**
   * Resolved again on every get(), so whether mappers are shared depends on how this provider
   * scopes them.
   */
  private final Provider<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider;

  private final Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider;

  public TaskUnitEntityDataMapper_Factory(
      Provider<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider,
      Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider) {
    this.unitConfigEntityDataMapperProvider = unitConfigEntityDataMapperProvider;
    this.unitResultEntityDataMapperProvider = unitResultEntityDataMapperProvider;
  }

  /**
   * The config provider is called before the result provider, because Java evaluates arguments
   * from left to right.
   */
  @Override
  public TaskUnitEntityDataMapper get() {
    return newInstance(
        unitConfigEntityDataMapperProvider.get(), unitResultEntityDataMapperProvider.get());
  }

  public static TaskUnitEntityDataMapper_Factory create(
      Provider<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider,
      Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider) {
    return new TaskUnitEntityDataMapper_Factory(
        unitConfigEntityDataMapperProvider, unitResultEntityDataMapperProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, config mapper then result mapper.
   */
  public static TaskUnitEntityDataMapper newInstance(
      UnitConfigEntityDataMapper unitConfigEntityDataMapper,
      UnitResultEntityDataMapper unitResultEntityDataMapper) {
    return new TaskUnitEntityDataMapper(unitConfigEntityDataMapper, unitResultEntityDataMapper);
  }
}
