/*
 * Creates BatchDeleteNCenterItems use cases for Dagger from three stored providers: an
 * NCenterRepository, a ThreadExecutor and a PostExecutionThread. get() reads one value from each
 * provider and forwards them through newInstance to the constructor, so every call yields a new
 * use case object. create only wraps the providers in a new factory.
 */
package com.evrinex.core.ncenter.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.ncenter.repository.NCenterRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatchDeleteNCenterItems_Factory implements Factory {
  private final Provider<NCenterRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BatchDeleteNCenterItems_Factory(
      Provider<NCenterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Provider values are fetched in constructor argument order. If any provider throws, get()
   * throws before an object is built.
   */
  @Override
  public BatchDeleteNCenterItems get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BatchDeleteNCenterItems_Factory create(
      Provider<NCenterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BatchDeleteNCenterItems_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets code call the constructor with ready objects and skip the providers.
   */
  public static BatchDeleteNCenterItems newInstance(
      NCenterRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new BatchDeleteNCenterItems(repository, threadExecutor, postExecutionThread);
  }
}
