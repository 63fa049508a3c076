package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.flag.repository.FlagRepository;

import n9.a_2;

/**
 * Builds FlagComment from three providers. The argument order is repository, thread executor,
 * post-execution thread, matching the FlagComment constructor.
 */
public final class FlagComment_Factory implements a_2 {
  private final a_2<FlagRepository> flagRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public FlagComment_Factory(
      a_2<FlagRepository> flagRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.flagRepositoryProvider = flagRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new FlagComment is built on every call, with each provider read once. No instance is reused.
   */
  @Override
  public FlagComment get() {
    return newInstance(
        flagRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FlagComment_Factory create(
      a_2<FlagRepository> flagRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new FlagComment_Factory(
        flagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from ready values without providers. This is the only place the
   * constructor is called.
   */
  public static FlagComment newInstance(
      FlagRepository flagRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FlagComment(flagRepository, threadExecutor, postExecutionThread);
  }
}
