/*
 * Dagger factory for DeviceDataMapper, which has no dependencies. create() returns one shared
 * factory instance, while get() still builds a new mapper on each call.
 */
package com.evrinex.data.device.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceDataMapper_Factory implements Factory<DeviceDataMapper> {
  @Override
  public DeviceDataMapper get() {
    return newInstance();
  }

  public static DeviceDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDataMapper newInstance() {
    return new DeviceDataMapper();
  }

  /**
   * The nested holder class delays creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final DeviceDataMapper_Factory INSTANCE = new DeviceDataMapper_Factory();
  }
}
