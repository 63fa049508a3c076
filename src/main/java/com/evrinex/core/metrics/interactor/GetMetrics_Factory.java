package com.evrinex.core.metrics.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.metrics.repository.MetricsRepository;

import n9.a_2;

/**
 * Builds a new GetMetrics on every get() call. Nothing is cached, so two callers never share an
 * instance.
 */
public final class GetMetrics_Factory implements a_2 {
  private final a_2<MetricsRepository> repositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetMetrics_Factory(
      a_2<MetricsRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMetrics get() {
    // The three dependencies are read from their fields at call time and passed in the order the
    // GetMetrics constructor declares them.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMetrics_Factory create(
      a_2<MetricsRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMetrics_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, bypassing the fields.
   */
  public static GetMetrics newInstance(
      MetricsRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetMetrics(repository, threadExecutor, postExecutionThread);
  }
}
