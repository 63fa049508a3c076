/*
 * Dagger factory for the dependency-free notification-type mapper. The holder class creates the
 * shared factory when create() first runs, and get() returns a fresh mapper on every call.
 */
package com.evrinex.data.preferences.entity.mapper.entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationTypeDataMapper_Factory implements Factory<NotificationTypeDataMapper> {
  @Override
  public NotificationTypeDataMapper get() {
    return newInstance();
  }

  public static NotificationTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationTypeDataMapper newInstance() {
    return new NotificationTypeDataMapper();
  }

  private static final class InstanceHolder {
    private static final NotificationTypeDataMapper_Factory INSTANCE = new NotificationTypeDataMapper_Factory();
  }
}
