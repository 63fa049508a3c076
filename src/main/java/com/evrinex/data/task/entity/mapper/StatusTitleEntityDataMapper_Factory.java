/*
 * Supplies StatusTitleEntityDataMapper instances. create() returns the one shared factory, and
 * each get() constructs a new mapper.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusTitleEntityDataMapper_Factory implements Factory<StatusTitleEntityDataMapper> {
  @Override
  public StatusTitleEntityDataMapper get() {
    return newInstance();
  }

  public static StatusTitleEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusTitleEntityDataMapper newInstance() {
    return new StatusTitleEntityDataMapper();
  }

  /**
   * Initialized on first access to INSTANCE, which happens inside create().
   */
  private static final class InstanceHolder {
    private static final StatusTitleEntityDataMapper_Factory INSTANCE = new StatusTitleEntityDataMapper_Factory();
  }
}
