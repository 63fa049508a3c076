package com.evrinex.core.profile.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.profile.repository.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UpdateMyProfile from three held providers. It caches nothing, so every get() call returns
 * a new object.
 */
public final class UpdateMyProfile_Factory implements Factory {
  private final Provider<ProfileRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateMyProfile_Factory(Provider<ProfileRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static UpdateMyProfile_Factory create(Provider<ProfileRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateMyProfile_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static UpdateMyProfile newInstance(ProfileRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UpdateMyProfile(userRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public UpdateMyProfile get() {
    return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
