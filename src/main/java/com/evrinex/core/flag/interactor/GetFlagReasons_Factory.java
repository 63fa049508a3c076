package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.flag.repository.FlagRepository;

import n9.a_2;

/**
 * Builds GetFlagReasons from three providers. The order is repository, thread executor,
 * post-execution thread, and it must match the GetFlagReasons constructor.
 */
public final class GetFlagReasons_Factory implements a_2 {
  private final a_2<FlagRepository> flagRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetFlagReasons_Factory(
      a_2<FlagRepository> flagRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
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
      a_2<FlagRepository> flagRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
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
