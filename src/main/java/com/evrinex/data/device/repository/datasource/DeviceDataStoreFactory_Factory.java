/*
 * Supplies DeviceDataStoreFactory instances for injection from a DeviceApi provider, building a
 * new factory through newInstance on each get() and keeping no cache.
 */
package com.evrinex.data.device.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.device.network.DeviceApi;

public final class DeviceDataStoreFactory_Factory implements Factory<DeviceDataStoreFactory> {
  private final Provider<DeviceApi> securityApiProvider;

  public DeviceDataStoreFactory_Factory(Provider<DeviceApi> securityApiProvider) {
    this.securityApiProvider = securityApiProvider;
  }

  @Override
  public DeviceDataStoreFactory get() {
    // The DeviceApi is read at get() time rather than at construction, so the provider's value at
    // that moment is used.
    return newInstance(securityApiProvider.get());
  }

  public static DeviceDataStoreFactory_Factory create(
      Provider<DeviceApi> securityApiProvider) {
    return new DeviceDataStoreFactory_Factory(securityApiProvider);
  }

  public static DeviceDataStoreFactory newInstance(DeviceApi securityApi) {
    return new DeviceDataStoreFactory(securityApi);
  }
}
