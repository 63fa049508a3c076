package com.evrinex.data.device.repository;

import ba.a_2;

import com.evrinex.data.device.entity.mapper.DeviceDataMapper;
import com.evrinex.data.device.repository.datasource.DeviceDataStoreFactory;

/**
 * Builds a DeviceDataRepository from the two dependency sources passed in.
 */
public final class DeviceDataRepository_Factory implements a_2<DeviceDataRepository> {
  private final a_2<DeviceDataStoreFactory> dataStoreFactoryProvider;

  private final a_2<DeviceDataMapper> deviceDataMapperProvider;

  public DeviceDataRepository_Factory(
      a_2<DeviceDataStoreFactory> dataStoreFactoryProvider,
      a_2<DeviceDataMapper> deviceDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.deviceDataMapperProvider = deviceDataMapperProvider;
  }

  @Override
  public DeviceDataRepository get() {
    return newInstance(dataStoreFactoryProvider.get(), deviceDataMapperProvider.get());
  }

  public static DeviceDataRepository_Factory create(
      a_2<DeviceDataStoreFactory> dataStoreFactoryProvider,
      a_2<DeviceDataMapper> deviceDataMapperProvider) {
    return new DeviceDataRepository_Factory(dataStoreFactoryProvider, deviceDataMapperProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. It reaches the
   * package-private constructor.
   */
  public static DeviceDataRepository newInstance(DeviceDataStoreFactory dataStoreFactory,
      DeviceDataMapper deviceDataMapper) {
    return new DeviceDataRepository(dataStoreFactory, deviceDataMapper);
  }
}
