package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.flag.repository.FlagRepository;

import n9.a_2;

/**
 * Builds FlagPost from three providers. The FlagPost constructor is package-private, so this
 * factory must stay in the same package.
 */
public final class FlagPost_Factory implements a_2 {
  private final a_2<FlagRepository> flagRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public FlagPost_Factory(
      a_2<FlagRepository> flagRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.flagRepositoryProvider = flagRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Reads each provider once and returns a new FlagPost per call, so callers never share one.
   */
  @Override
  public FlagPost get() {
    return newInstance(
        flagRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FlagPost_Factory create(
      a_2<FlagRepository> flagRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new FlagPost_Factory(
        flagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The one place the package-private FlagPost constructor is reached. The argument order must
   * match it.
   */
  public static FlagPost newInstance(
      FlagRepository flagRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FlagPost(flagRepository, threadExecutor, postExecutionThread);
  }
}
