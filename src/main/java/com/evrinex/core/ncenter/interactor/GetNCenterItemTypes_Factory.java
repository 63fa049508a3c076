/*
 * Turns three Dagger providers into GetNCenterItemTypes use cases. The providers are kept in final
 * fields. On each get() they are read, and the values are handed to newInstance, which runs the
 * constructor with the repository first and the two thread objects after it.
 */
package com.evrinex.core.ncenter.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.ncenter.repository.NCenterRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetNCenterItemTypes_Factory implements Factory {
  /**
   * Providers, not instances, are stored, so each get() reads them again instead of reusing one
   * captured value.
   */
  private final Provider<NCenterRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNCenterItemTypes_Factory(
      Provider<NCenterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNCenterItemTypes get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Same as the public constructor; it takes the same providers in the same order.
   */
  public static GetNCenterItemTypes_Factory create(
      Provider<NCenterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNCenterItemTypes_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetNCenterItemTypes newInstance(
      NCenterRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetNCenterItemTypes(repository, threadExecutor, postExecutionThread);
  }
}
