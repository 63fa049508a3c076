package app.di3;

import com.evrinex.core.device.repository.DeviceRepository;
import com.evrinex.data.device.repository.DeviceDataRepository;

/**
 * The core DeviceRepository interface resolves to DeviceDataRepository;
 * ApplicationModule.bindDeviceRepository returns its argument unchanged.
 */
public final class DeviceRepositoryFactory implements ba.a_2<DeviceRepository> {
  private final ApplicationModule module;

  private final ba.a_2<DeviceDataRepository> deviceDataRepositoryProvider;

  public DeviceRepositoryFactory(
      ApplicationModule module,
      ba.a_2<DeviceDataRepository> deviceDataRepositoryProvider) {

    this.module = module;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  public static DeviceRepositoryFactory create(
      ApplicationModule module,
      ba.a_2<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DeviceRepositoryFactory(module, deviceDataRepositoryProvider);
  }

  public static DeviceRepository provideDeviceRepository(
      ApplicationModule instance, DeviceDataRepository deviceDataRepository) {
    return d9.b_2.e(instance.bindDeviceRepository(deviceDataRepository));
  }

  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, deviceDataRepositoryProvider.get());
  }
}
