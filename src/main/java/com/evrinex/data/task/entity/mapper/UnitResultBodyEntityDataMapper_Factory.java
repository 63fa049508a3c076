/*
 * create() gives out one shared factory, while each get() constructs a separate
 * UnitResultBodyEntityDataMapper, which needs no dependencies.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnitResultBodyEntityDataMapper_Factory implements Factory<UnitResultBodyEntityDataMapper> {
  @Override
  public UnitResultBodyEntityDataMapper get() {
    return newInstance();
  }

  public static UnitResultBodyEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnitResultBodyEntityDataMapper newInstance() {
    return new UnitResultBodyEntityDataMapper();
  }

  /**
   * The nested holder makes the JVM create the shared factory only on first use.
   */
  private static final class InstanceHolder {
    private static final UnitResultBodyEntityDataMapper_Factory INSTANCE = new UnitResultBodyEntityDataMapper_Factory();
  }
}
