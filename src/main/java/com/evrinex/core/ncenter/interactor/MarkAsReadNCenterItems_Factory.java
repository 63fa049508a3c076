/*
 * Builds MarkAsReadNCenterItems use cases for Dagger. It holds an NCenterRepository provider, a
 * ThreadExecutor provider and a PostExecutionThread provider. get() resolves all three and passes
 * the results to newInstance, which constructs the use case. A new instance results from each
 * call, and create wraps a given provider set in a factory.
 */
package com.evrinex.core.ncenter.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.ncenter.repository.NCenterRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarkAsReadNCenterItems_Factory implements Factory {
  private final Provider<NCenterRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MarkAsReadNCenterItems_Factory(
      Provider<NCenterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Reads the providers in the same order as the constructor's parameters and never caches the
   * result.
   */
  @Override
  public MarkAsReadNCenterItems get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same three providers in the same order.
   */
  public static MarkAsReadNCenterItems_Factory create(
      Provider<NCenterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MarkAsReadNCenterItems_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static MarkAsReadNCenterItems newInstance(
      NCenterRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MarkAsReadNCenterItems(repository, threadExecutor, postExecutionThread);
  }
}
