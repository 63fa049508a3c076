/*
 * Supplies DeviceRepository to its users from a DeviceDataRepository provider.
 * ApplicationModule.bindDeviceRepository widens the type, and a null check guards the result.
 */
package app.di3;

import com.evrinex.core.device.repository.DeviceRepository;
import com.evrinex.data.device.repository.DeviceDataRepository;

public final class DeviceRepositoryFactory implements dagger.internal.Factory<DeviceRepository> {
  private final ApplicationModule module;

  /**
   * This provider is consulted on each get(), and the factory holds no repository between calls.
   */
  private final javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  public DeviceRepositoryFactory(
      ApplicationModule module,
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider) {

    this.module = module;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  public static DeviceRepositoryFactory create(
      ApplicationModule module,
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DeviceRepositoryFactory(module, deviceDataRepositoryProvider);
  }

  /**
   * The module instance matters only because the bind method lives on it. A null result throws
   * NullPointerException.
   */
  public static DeviceRepository provideDeviceRepository(
      ApplicationModule instance, DeviceDataRepository deviceDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindDeviceRepository(deviceDataRepository));
  }

  /**
   * The repository is looked up again on each call. Scoping or reuse belongs to the provider.
   */
  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, deviceDataRepositoryProvider.get());
  }
}
