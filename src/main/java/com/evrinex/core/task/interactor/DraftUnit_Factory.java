/*
 * Supplies DraftUnit to a Dagger graph. The three providers are kept in final fields, and get()
 * reads each once and hands the values to newInstance. newInstance calls DraftUnit's
 * package-private constructor, so this class must stay in that package.
 */
package com.evrinex.core.task.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

public final class DraftUnit_Factory implements Factory {
  /**
   * One repository is drawn from here for each DraftUnit built.
   */
  private final Provider<UserTaskRepository> userTaskRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DraftUnit_Factory(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Gives the same result as the public constructor; no provider is consulted until get() runs.
   */
  public static DraftUnit_Factory create(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DraftUnit_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DraftUnit newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DraftUnit(userTaskRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Returns a new DraftUnit on each call, with repository, thread executor and post-execution
   * thread taken in that order.
   */
  @Override
  public DraftUnit get() {
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
