package com.evrinex.core.ncenter.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.ncenter.repository.NCenterRepository;

import n9.a_2;

/**
 * Every get() call yields its own GetNCenterItems. No instance is remembered between calls.
 */
public final class GetNCenterItems_Factory implements a_2 {
  private final a_2<NCenterRepository> repositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetNCenterItems_Factory(
      a_2<NCenterRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNCenterItems get() {
    // The dependencies are taken from the fields each time and handed over in constructor order:
    // repository, executor, thread.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetNCenterItems_Factory create(
      a_2<NCenterRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNCenterItems_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from given dependencies without consulting the stored fields.
   */
  public static GetNCenterItems newInstance(
      NCenterRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetNCenterItems(repository, threadExecutor, postExecutionThread);
  }
}
