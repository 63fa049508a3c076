/*
 * Supplies Dagger with NotificationIdsMapper instances; each get() builds a new mapper, and
 * create() hands out one shared factory.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;

public final class NotificationIdsMapper_Factory implements Factory {
  @Override
  public NotificationIdsMapper get() {
    return newInstance();
  }

  /**
   * Creates a factory for {@link NotificationIdsMapper}.
   */
  public static NotificationIdsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new instance of {@link NotificationIdsMapper}.
   */
  public static NotificationIdsMapper newInstance() {
    return new NotificationIdsMapper();
  }

  /**
   * Nested class so the JVM builds INSTANCE once, on the first create() call, not when this
   * factory class loads.
   */
  private static final class InstanceHolder {
    private static final NotificationIdsMapper_Factory INSTANCE = new NotificationIdsMapper_Factory();
  }
}
