package com.evrinex.core.ncenter.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.ncenter.repository.NCenterRepository;

import n9.a_2;

/**
 * Produces a new GetNCenterItemTypes per get(). Callers needing one shared instance must keep it
 * themselves.
 */
public final class GetNCenterItemTypes_Factory implements a_2 {
  private final a_2<NCenterRepository> repositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetNCenterItemTypes_Factory(
      a_2<NCenterRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNCenterItemTypes get() {
    // All three values are pulled fresh at this point and passed in the order newInstance expects.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetNCenterItemTypes_Factory create(
      a_2<NCenterRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNCenterItemTypes_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path. It takes finished dependencies rather than the fields held by this
   * class.
   */
  public static GetNCenterItemTypes newInstance(
      NCenterRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetNCenterItemTypes(repository, threadExecutor, postExecutionThread);
  }
}
