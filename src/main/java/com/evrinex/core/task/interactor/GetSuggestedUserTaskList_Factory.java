package com.evrinex.core.task.interactor;

import ba.a_2;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

/**
 * Builds GetSuggestedUserTaskList from three held a_2 values. The repository, executor and
 * post-execution thread are passed in that fixed order.
 */
public final class GetSuggestedUserTaskList_Factory implements a_2 {
  private final a_2<UserTaskRepository> userTaskRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetSuggestedUserTaskList_Factory(
      a_2<UserTaskRepository> userTaskRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetSuggestedUserTaskList_Factory create(
      a_2<UserTaskRepository> userTaskRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSuggestedUserTaskList_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. They pass straight to the
   * constructor without null checks.
   */
  public static GetSuggestedUserTaskList newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetSuggestedUserTaskList(userTaskRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSuggestedUserTaskList get() {
    // Every call returns a new GetSuggestedUserTaskList. Each held value is asked for its
    // dependency on each call.
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
