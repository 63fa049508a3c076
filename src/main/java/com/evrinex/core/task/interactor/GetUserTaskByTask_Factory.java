/*
 * Feeds GetUserTaskByTask into a Dagger graph. The three providers are stored in final fields, and
 * every get() calls each provider once and passes the results through newInstance in the order
 * repository, thread executor, post-execution thread, returning a new use case each time.
 */
package com.evrinex.core.task.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

/**
 * Creates GetUserTaskByTask from three held Provider values. It must stay in this package because the
 * use case constructor is package-private.
 */
public final class GetUserTaskByTask_Factory implements Factory {
  /**
   * Each GetUserTaskByTask built gets whatever repository this provider returns at that moment.
   */
  private final Provider<UserTaskRepository> userTaskRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserTaskByTask_Factory(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Equivalent to the public constructor; none of the providers is called until get().
   */
  public static GetUserTaskByTask_Factory create(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserTaskByTask_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct constructor call for callers holding plain values; no null checks are made on them
   * here.
   */
  public static GetUserTaskByTask newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetUserTaskByTask(userTaskRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetUserTaskByTask get() {
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
