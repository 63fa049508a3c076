/*
 * Builds DeviceDataRepository instances for dependency injection from providers for the store
 * factory and the mapper. Each get() reads both providers and passes their values to the
 * repository constructor through newInstance.
 */
package com.evrinex.data.device.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.device.entity.mapper.DeviceDataMapper;
import com.evrinex.data.device.repository.datasource.DeviceDataStoreFactory;

public final class DeviceDataRepository_Factory implements Factory<DeviceDataRepository> {
  private final Provider<DeviceDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<DeviceDataMapper> deviceDataMapperProvider;

  public DeviceDataRepository_Factory(
      Provider<DeviceDataStoreFactory> dataStoreFactoryProvider,
      Provider<DeviceDataMapper> deviceDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.deviceDataMapperProvider = deviceDataMapperProvider;
  }

  @Override
  public DeviceDataRepository get() {
    // Nothing is cached, so every get() yields a new repository and queries both providers again.
    return newInstance(dataStoreFactoryProvider.get(), deviceDataMapperProvider.get());
  }

  public static DeviceDataRepository_Factory create(
      Provider<DeviceDataStoreFactory> dataStoreFactoryProvider,
      Provider<DeviceDataMapper> deviceDataMapperProvider) {
    return new DeviceDataRepository_Factory(dataStoreFactoryProvider, deviceDataMapperProvider);
  }

  /**
   * This sits in the repository's package so it can reach the package-private constructor.
   */
  public static DeviceDataRepository newInstance(DeviceDataStoreFactory dataStoreFactory,
      DeviceDataMapper deviceDataMapper) {
    return new DeviceDataRepository(dataStoreFactory, deviceDataMapper);
  }
}
