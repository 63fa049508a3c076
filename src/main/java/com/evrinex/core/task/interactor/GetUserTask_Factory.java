/*
 * Provides GetUserTask to a Dagger graph. Providers passed to create() or to the constructor are
 * stored, and get() calls each one once and forwards the values through newInstance to the
 * GetUserTask constructor, producing a separate instance per call.
 */
package com.evrinex.core.task.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

/**
 * Creates GetUserTask from three held Provider values. It must share the package with GetUserTask,
 * whose constructor is package-private.
 */
public final class GetUserTask_Factory implements Factory {
  /**
   * Consulted once per get(); whether instances share one repository depends on how this provider
   * is bound.
   */
  private final Provider<UserTaskRepository> userTaskRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserTask_Factory(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetUserTask_Factory create(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserTask_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so GetUserTask can be built from plain values without making a factory.
   */
  public static GetUserTask newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetUserTask(userTaskRepository, threadExecutor, postExecutionThread);
  }

  /**
   * No guard wraps the provider calls, so an exception from any of them passes to the caller.
   */
  @Override
  public GetUserTask get() {
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
