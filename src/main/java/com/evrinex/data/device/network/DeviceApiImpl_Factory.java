package com.evrinex.data.device.network;

import ba.a_2;

import com.evrinex.data.common.network.RetrofitServiceCreator;

/**
 * Reads both providers on each get(), so each call yields a new DeviceApiImpl with its own
 * service.
 */
public final class DeviceApiImpl_Factory implements a_2<DeviceApiImpl> {
  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public DeviceApiImpl_Factory(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DeviceApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static DeviceApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new DeviceApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Builds directly from an already resolved creator and base URL. This is needed because the
   * DeviceApiImpl constructor is package-private.
   */
  public static DeviceApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new DeviceApiImpl(retrofitServiceCreator, baseUrl);
  }
}
