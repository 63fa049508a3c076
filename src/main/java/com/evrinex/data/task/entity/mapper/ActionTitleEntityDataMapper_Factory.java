/*
 * Supplies ActionTitleEntityDataMapper instances to Dagger through one shared factory object.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;

public final class ActionTitleEntityDataMapper_Factory implements Factory<ActionTitleEntityDataMapper> {
  @Override
  public ActionTitleEntityDataMapper get() {
    // Each call builds a new mapper, because the factory itself does not cache it.
    return newInstance();
  }

  public static ActionTitleEntityDataMapper_Factory create() {
    // The holder class is initialized on first use, so the single factory is created lazily and
    // thread-safely by JVM class loading.
    return InstanceHolder.INSTANCE;
  }

  public static ActionTitleEntityDataMapper newInstance() {
    return new ActionTitleEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final ActionTitleEntityDataMapper_Factory INSTANCE = new ActionTitleEntityDataMapper_Factory();
  }
}
