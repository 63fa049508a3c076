package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.flag.repository.FlagRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetFlagReasons from three providers. The order is repository, thread executor,
 * post-execution thread, and it must match the GetFlagReasons constructor.
 */
public final class GetFlagReasons_Factory implements Factory {
  private final Provider<FlagRepository> flagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFlagReasons_Factory(
      Provider<FlagRepository> flagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.flagRepositoryProvider = flagRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads all three providers and returns a new GetFlagReasons, so no instance is
   * shared.
   */
  @Override
  public GetFlagReasons get() {
    return newInstance(
        flagRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetFlagReasons_Factory create(
      Provider<FlagRepository> flagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFlagReasons_Factory(
        flagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from ready values, bypassing the providers. This is the only call
   * to the constructor.
   */
  public static GetFlagReasons newInstance(
      FlagRepository flagRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetFlagReasons(flagRepository, threadExecutor, postExecutionThread);
  }
}
