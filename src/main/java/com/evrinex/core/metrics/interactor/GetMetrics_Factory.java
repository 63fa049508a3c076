/*
 * Supplies GetMetrics objects through Dagger. The three providers are stored when the factory is
 * built. Each get() call asks every provider for a value and passes the results to newInstance,
 * which calls the GetMetrics constructor. The static create method builds the factory from the
 * same three providers.
 */
package com.evrinex.core.metrics.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.metrics.repository.MetricsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMetrics_Factory implements Factory {
  private final Provider<MetricsRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMetrics_Factory(
      Provider<MetricsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds a new GetMetrics on every call. Whether the repository and thread objects are shared
   * between calls depends only on what the providers return.
   */
  @Override
  public GetMetrics get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMetrics_Factory create(
      Provider<MetricsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMetrics_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Arguments go to the GetMetrics constructor in this order: MetricsRepository, ThreadExecutor,
   * then PostExecutionThread.
   */
  public static GetMetrics newInstance(
      MetricsRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetMetrics(repository, threadExecutor, postExecutionThread);
  }
}
