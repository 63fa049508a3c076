package app.di3;

import com.evrinex.data.device.network.DeviceApi;
import com.evrinex.data.device.network.DeviceApiImpl;

/**
 * Supplies DeviceApi as the DeviceApiImpl from its provider, typed through
 * ApplicationModule.bindDeviceApi.
 */
public final class DeviceApiFactory implements ba.a_2<DeviceApi> {
  private final ApplicationModule module;

  private final ba.a_2<DeviceApiImpl> deviceApiImplProvider;

  public DeviceApiFactory(
      ApplicationModule module, ba.a_2<DeviceApiImpl> deviceApiImplProvider) {

    this.module = module;
    this.deviceApiImplProvider = deviceApiImplProvider;
  }

  public static DeviceApiFactory create(
      ApplicationModule module, ba.a_2<DeviceApiImpl> deviceApiImplProvider) {
    return new DeviceApiFactory(module, deviceApiImplProvider);
  }

  public static DeviceApi provideDeviceApi(
      ApplicationModule instance, DeviceApiImpl deviceApiImpl) {
    return d9.b_2.e(instance.bindDeviceApi(deviceApiImpl));
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, deviceApiImplProvider.get());
  }
}
