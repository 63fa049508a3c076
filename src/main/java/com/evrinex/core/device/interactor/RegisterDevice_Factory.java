/*
 * Builds RegisterDevice instances for the dagger Factory interface from Providers of the device
 * repository, the thread executor and the post-execution thread. The providers are only stored at
 * construction. get asks each provider for a value on every call and hands the values to
 * newInstance, which calls the package-private RegisterDevice constructor.
 */
package com.evrinex.core.device.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.device.repository.DeviceRepository;

public final class RegisterDevice_Factory implements Factory<RegisterDevice> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterDevice_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static RegisterDevice_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterDevice_Factory(
        deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies and need no providers.
   */
  public static RegisterDevice newInstance(DeviceRepository deviceRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RegisterDevice(deviceRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Returns a new RegisterDevice on each call, and a null provider field fails here with
   * NullPointerException rather than at construction.
   */
  @Override
  public RegisterDevice get() {
    return newInstance(deviceRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
