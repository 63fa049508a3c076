package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.flag.repository.FlagRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FlagComment from three providers. The argument order is repository, thread executor,
 * post-execution thread, matching the FlagComment constructor.
 */
public final class FlagComment_Factory implements Factory {
  private final Provider<FlagRepository> flagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FlagComment_Factory(
      Provider<FlagRepository> flagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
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
      Provider<FlagRepository> flagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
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
