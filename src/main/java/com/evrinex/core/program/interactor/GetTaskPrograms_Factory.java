package com.evrinex.core.program.interactor;

import ba.a_2;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.program.repository.TaskProgramsRepository;

/**
 * Holds three a_2 fields and builds a fresh GetTaskPrograms from them on each get().
 */
public final class GetTaskPrograms_Factory
    implements
        a_2
{
    private final a_2<TaskProgramsRepository> taskProgramsRepositoryProvider;
    private final a_2<ThreadExecutor> threadExecutorProvider;
    private final a_2<PostExecutionThread> postExecutionThreadProvider;

    public GetTaskPrograms_Factory(
        a_2<TaskProgramsRepository> taskProgramsRepositoryProvider,
        a_2<ThreadExecutor> threadExecutorProvider,
        a_2<PostExecutionThread> postExecutionThreadProvider)
    {
        this.taskProgramsRepositoryProvider = taskProgramsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetTaskPrograms_Factory create(
        a_2<TaskProgramsRepository> taskProgramsRepositoryProvider,
        a_2<ThreadExecutor> threadExecutorProvider,
        a_2<PostExecutionThread> postExecutionThreadProvider)
    {
        return new GetTaskPrograms_Factory(
            taskProgramsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Lives in the same package, which lets it call the package-private constructor. Argument
     * order must match that constructor.
     */
    public static GetTaskPrograms newInstance(
        TaskProgramsRepository taskProgramsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        return new GetTaskPrograms(taskProgramsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Calls get() on all three a_2 fields every time, so no GetTaskPrograms instance is cached
     * here.
     */
    @Override
    public GetTaskPrograms get()
    {
        return newInstance(
            taskProgramsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
