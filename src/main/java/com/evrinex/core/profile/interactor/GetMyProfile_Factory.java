package com.evrinex.core.profile.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.profile.repository.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetMyProfile from three held providers. It caches nothing, so every get() call returns a
 * new object.
 */
public final class GetMyProfile_Factory implements Factory {
  private final Provider<ProfileRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMyProfile_Factory(Provider<ProfileRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetMyProfile_Factory create(Provider<ProfileRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMyProfile_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static GetMyProfile newInstance(ProfileRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMyProfile(userRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetMyProfile get() {
    return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
