/*
 * Gives a Dagger graph CompleteUserTask instances. get() reads the providers held here, and
 * newInstance passes their values to the use case constructor in the order repository, thread
 * executor, post-execution thread.
 */
package com.evrinex.core.task.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

/**
 * Creates CompleteUserTask from three held Provider values. The target constructor is package-private,
 * so this factory must stay in the same package.
 */
public final class CompleteUserTask_Factory implements Factory {
  /**
   * Read once per get() call, so a provider bound to a fresh object yields a new repository for
   * each CompleteUserTask.
   */
  private final Provider<UserTaskRepository> userTaskRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CompleteUserTask_Factory(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static entry point equal to the public constructor; it wraps the same three providers without
   * calling any of them yet.
   */
  public static CompleteUserTask_Factory create(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CompleteUserTask_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CompleteUserTask newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CompleteUserTask(userTaskRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Each call builds a new CompleteUserTask; this factory caches no instance.
   */
  @Override
  public CompleteUserTask get() {
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
