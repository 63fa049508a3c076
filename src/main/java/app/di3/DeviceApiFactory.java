/*
 * Bridges a DeviceApiImpl provider to the DeviceApi interface. Each get() fetches an
 * implementation, passes it through ApplicationModule.bindDeviceApi and a null check, and returns
 * it.
 */
package app.di3;

import com.evrinex.data.device.network.DeviceApi;
import com.evrinex.data.device.network.DeviceApiImpl;

public final class DeviceApiFactory implements dagger.internal.Factory<DeviceApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<DeviceApiImpl> deviceApiImplProvider;

  public DeviceApiFactory(
      ApplicationModule module, javax.inject.Provider<DeviceApiImpl> deviceApiImplProvider) {

    this.module = module;
    this.deviceApiImplProvider = deviceApiImplProvider;
  }

  public static DeviceApiFactory create(
      ApplicationModule module, javax.inject.Provider<DeviceApiImpl> deviceApiImplProvider) {
    return new DeviceApiFactory(module, deviceApiImplProvider);
  }

  /**
   * This is static so a caller that holds an implementation can bypass the provider. A null result
   * throws NullPointerException.
   */
  public static DeviceApi provideDeviceApi(
      ApplicationModule instance, DeviceApiImpl deviceApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindDeviceApi(deviceApiImpl));
  }

  /**
   * Nothing is cached here, so whether the same object comes back each time is decided by
   * deviceApiImplProvider.
   */
  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, deviceApiImplProvider.get());
  }
}
