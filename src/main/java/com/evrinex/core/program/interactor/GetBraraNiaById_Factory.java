/*
 * Supplies GetBraraNiaById instances for dependency injection. The three Provider fields are fixed
 * at construction, and each get call resolves all three and passes them through newInstance to the
 * use case constructor. create is a static route to the same constructor, and newInstance lets
 * callers skip the providers when they already hold a repository, executor and post-execution
 * thread.
 */
package com.evrinex.core.program.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.program.repository.TaskProgramsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetBraraNiaById from three Provider fields. It has to stay in this package because the use
 * case constructor is package-private.
 */
public final class GetBraraNiaById_Factory implements Factory<GetBraraNiaById> {
  private final Provider<TaskProgramsRepository> taskProgramsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBraraNiaById_Factory(Provider<TaskProgramsRepository> taskProgramsRepositoryProvider,
    Provider<ThreadExecutor> threadExecutorProvider,
    Provider<PostExecutionThread> postExecutionThreadProvider
  ) {
    this.taskProgramsRepositoryProvider = taskProgramsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetBraraNiaById_Factory create(
      Provider<TaskProgramsRepository> taskProgramsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetBraraNiaById_Factory(taskProgramsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetBraraNiaById newInstance(TaskProgramsRepository taskProgramsRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetBraraNiaById(taskProgramsRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetBraraNiaById get() {
    // Nothing is cached here. Every call pulls a value from each provider in argument order and
    // returns a new use case, so whether the dependencies are shared between instances depends
    // only on what the providers return.
    return newInstance(taskProgramsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
