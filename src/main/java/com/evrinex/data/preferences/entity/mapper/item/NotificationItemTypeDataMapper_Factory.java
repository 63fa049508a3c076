/*
 * Dagger factory for the dependency-free item notification-type mapper. create() returns the
 * lazily created holder singleton, and get() yields a new mapper each time.
 */
package com.evrinex.data.preferences.entity.mapper.item;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationItemTypeDataMapper_Factory implements Factory<NotificationItemTypeDataMapper> {
  @Override
  public NotificationItemTypeDataMapper get() {
    return newInstance();
  }

  public static NotificationItemTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationItemTypeDataMapper newInstance() {
    return new NotificationItemTypeDataMapper();
  }

  private static final class InstanceHolder {
    private static final NotificationItemTypeDataMapper_Factory INSTANCE = new NotificationItemTypeDataMapper_Factory();
  }
}
