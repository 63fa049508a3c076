package com.evrinex.core.sharing.interactor;

import ba.a_2;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.sharing.repository.SharingRepository;

/**
 * Builds ShareItem from three held a_2 values. Every get() call constructs a new ShareItem rather
 * than reusing one.
 */
public final class ShareItem_Factory implements a_2 {
  private final a_2<SharingRepository> repositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public ShareItem_Factory(
      a_2<SharingRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ShareItem_Factory create(
      a_2<SharingRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new ShareItem_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. It does no null checks and
   * passes them straight to the constructor.
   */
  public static ShareItem newInstance(
      SharingRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ShareItem(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public ShareItem get() {
    // Each call asks all three held values for a dependency, in constructor order.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
