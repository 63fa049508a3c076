package com.evrinex.core.task.interactor;

import ba.a_2;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

/**
 * Creates CompleteUserTask from three held a_2 values. The target constructor is package-private,
 * so this factory must stay in the same package.
 */
public final class CompleteUserTask_Factory implements a_2 {
  private final a_2<UserTaskRepository> userTaskRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public CompleteUserTask_Factory(
      a_2<UserTaskRepository> userTaskRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static CompleteUserTask_Factory create(
      a_2<UserTaskRepository> userTaskRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new CompleteUserTask_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction without the held values. The arguments pass through unchecked.
   */
  public static CompleteUserTask newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CompleteUserTask(userTaskRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public CompleteUserTask get() {
    // Every call builds a new CompleteUserTask and fetches each dependency again, in constructor
    // order.
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
