/*
 * Produces GetNCenterItems use cases from an NCenterRepository provider and two thread providers.
 * The constructor only stores the providers. get() pulls a value from each one and passes them to
 * newInstance, so a fresh GetNCenterItems comes back on every call. create is a static way to
 * build the factory.
 */
package com.evrinex.core.ncenter.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.ncenter.repository.NCenterRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetNCenterItems_Factory implements Factory {
  private final Provider<NCenterRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNCenterItems_Factory(
      Provider<NCenterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * All three provider reads happen on every call, so scoping on the providers decides whether the
   * dependencies are shared.
   */
  @Override
  public GetNCenterItems get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetNCenterItems_Factory create(
      Provider<NCenterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNCenterItems_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the constructor in argument order: repository, ThreadExecutor, PostExecutionThread.
   */
  public static GetNCenterItems newInstance(
      NCenterRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetNCenterItems(repository, threadExecutor, postExecutionThread);
  }
}
