/*
 * Dagger factory for UnFlagPost, fed the repository provider and the two executor providers its
 * UseCase superclass needs. Each get reads all three providers once and passes them to
 * newInstance, so every call returns a new UnFlagPost, while create only wraps the providers in a
 * factory.
 */
package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.flag.repository.FlagRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnFlagPost_Factory implements Factory {
  private final Provider<FlagRepository> flagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnFlagPost_Factory(
      Provider<FlagRepository> flagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.flagRepositoryProvider = flagRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnFlagPost get() {
    // Java evaluates these left to right, so the repository is fetched before the thread executor
    // and the post-execution thread.
    return newInstance(
        flagRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UnFlagPost_Factory create(
      Provider<FlagRepository> flagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnFlagPost_Factory(
        flagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Must stay in UnFlagPost's package, since the constructor it calls is package-private.
   */
  public static UnFlagPost newInstance(
      FlagRepository flagRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UnFlagPost(flagRepository, threadExecutor, postExecutionThread);
  }
}
