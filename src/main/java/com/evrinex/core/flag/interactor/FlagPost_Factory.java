/*
 * Dagger factory that builds FlagPost from three providers: the repository plus the two executors
 * its UseCase superclass takes. get reads each provider once per call and hands the values to
 * newInstance, which calls the package-private FlagPost constructor, while create only wraps the
 * providers.
 */
package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.flag.repository.FlagRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagPost_Factory implements Factory {
  private final Provider<FlagRepository> flagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FlagPost_Factory(
      Provider<FlagRepository> flagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.flagRepositoryProvider = flagRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FlagPost get() {
    // Arguments are evaluated left to right, so the repository provider is read first, then both
    // executors. Nothing is cached, so each call yields a distinct FlagPost.
    return newInstance(
        flagRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FlagPost_Factory create(
      Provider<FlagRepository> flagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FlagPost_Factory(
        flagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lives in FlagPost's package because the constructor it calls is package-private.
   */
  public static FlagPost newInstance(
      FlagRepository flagRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FlagPost(flagRepository, threadExecutor, postExecutionThread);
  }
}
