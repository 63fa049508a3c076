package com.evrinex.core.task.interactor;

import ba.a_2;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

/**
 * Creates GetUserTaskByTask from three held a_2 values. It must stay in this package because the
 * use case constructor is package-private.
 */
public final class GetUserTaskByTask_Factory implements a_2 {
  private final a_2<UserTaskRepository> userTaskRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetUserTaskByTask_Factory(
      a_2<UserTaskRepository> userTaskRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetUserTaskByTask_Factory create(
      a_2<UserTaskRepository> userTaskRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserTaskByTask_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from dependencies already in hand. The arguments are passed unchecked.
   */
  public static GetUserTaskByTask newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetUserTaskByTask(userTaskRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetUserTaskByTask get() {
    // Every call builds a new GetUserTaskByTask and fetches each dependency again, in constructor
    // order.
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
