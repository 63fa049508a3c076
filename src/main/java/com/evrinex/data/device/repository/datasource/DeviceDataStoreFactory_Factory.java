package com.evrinex.data.device.repository.datasource;

import ba.a_2;

import com.evrinex.data.device.network.DeviceApi;

/**
 * Creates a DeviceDataStoreFactory around the DeviceApi taken from securityApiProvider.
 */
public final class DeviceDataStoreFactory_Factory implements a_2<DeviceDataStoreFactory> {
  private final a_2<DeviceApi> securityApiProvider;

  public DeviceDataStoreFactory_Factory(a_2<DeviceApi> securityApiProvider) {
    this.securityApiProvider = securityApiProvider;
  }

  @Override
  public DeviceDataStoreFactory get() {
    return newInstance(securityApiProvider.get());
  }

  public static DeviceDataStoreFactory_Factory create(
      a_2<DeviceApi> securityApiProvider) {
    return new DeviceDataStoreFactory_Factory(securityApiProvider);
  }

  public static DeviceDataStoreFactory newInstance(DeviceApi securityApi) {
    return new DeviceDataStoreFactory(securityApi);
  }
}
