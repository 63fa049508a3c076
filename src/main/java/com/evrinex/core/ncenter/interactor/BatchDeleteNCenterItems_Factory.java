package com.evrinex.core.ncenter.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.ncenter.repository.NCenterRepository;

import n9.a_2;

/**
 * Each get() returns a separate BatchDeleteNCenterItems, because nothing here holds on to a built
 * instance.
 */
public final class BatchDeleteNCenterItems_Factory implements a_2 {
  private final a_2<NCenterRepository> repositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public BatchDeleteNCenterItems_Factory(
      a_2<NCenterRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BatchDeleteNCenterItems get() {
    // The repository, executor and post-execution thread are fetched anew on each call. The
    // argument order must match newInstance below.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BatchDeleteNCenterItems_Factory create(
      a_2<NCenterRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new BatchDeleteNCenterItems_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Use this when the dependencies are already at hand. It skips the stored fields entirely.
   */
  public static BatchDeleteNCenterItems newInstance(
      NCenterRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new BatchDeleteNCenterItems(repository, threadExecutor, postExecutionThread);
  }
}
