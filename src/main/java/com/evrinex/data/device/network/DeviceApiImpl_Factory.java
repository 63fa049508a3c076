/*
 * Dagger factory that builds DeviceApiImpl from providers of the service creator and the base URL,
 * in the same way as the dashboard API factory.
 */
package com.evrinex.data.device.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class DeviceApiImpl_Factory implements Factory<DeviceApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public DeviceApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DeviceApiImpl get() {
    // Both providers are read on every get(), so each call constructs a new DeviceApiImpl, which
    // asks the service creator for a new proxy.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static DeviceApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new DeviceApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Lets callers that already hold the instances skip the providers and still reach the
   * package-private constructor.
   */
  public static DeviceApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new DeviceApiImpl(retrofitServiceCreator, baseUrl);
  }
}
