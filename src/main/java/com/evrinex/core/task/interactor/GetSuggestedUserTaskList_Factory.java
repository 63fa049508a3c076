/*
 * Supplies GetSuggestedUserTaskList to a Dagger graph. create() or the constructor stores three
 * providers, and each get() pulls one value from each and routes them through newInstance into a
 * new GetSuggestedUserTaskList, so nothing is cached here.
 */
package com.evrinex.core.task.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

/**
 * Builds GetSuggestedUserTaskList from three held Provider values. The repository, executor and
 * post-execution thread are passed in that fixed order.
 */
public final class GetSuggestedUserTaskList_Factory implements Factory {
  /**
   * Consulted on every get(); if this provider returns the same repository each time, every
   * instance built here shares it.
   */
  private final Provider<UserTaskRepository> userTaskRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSuggestedUserTaskList_Factory(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetSuggestedUserTaskList_Factory create(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSuggestedUserTaskList_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static helper usable without a factory instance, for callers that already hold the three
   * values rather than providers.
   */
  public static GetSuggestedUserTaskList newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetSuggestedUserTaskList(userTaskRepository, threadExecutor, postExecutionThread);
  }

  /**
   * No call here is guarded, so an exception from any provider passes straight to the caller.
   */
  @Override
  public GetSuggestedUserTaskList get() {
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
