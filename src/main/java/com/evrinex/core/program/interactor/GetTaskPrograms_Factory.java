/*
 * Supplies GetTaskPrograms instances through Dagger's Factory interface. create wraps three
 * providers in a factory, and get pulls a repository, a thread executor and a post-execution
 * thread from them. newInstance calls the package-private GetTaskPrograms constructor, which it
 * can reach because both classes share a package.
 */
package com.evrinex.core.program.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.program.repository.TaskProgramsRepository;

/**
 * Holds three Provider fields and builds a fresh GetTaskPrograms from them on each get().
 */
public final class GetTaskPrograms_Factory
    implements
        Factory
{
    /**
     * These providers are set once in the constructor and never reassigned, and a null provider is
     * not checked, so it would fail only when get runs.
     */
    private final Provider<TaskProgramsRepository> taskProgramsRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetTaskPrograms_Factory(
        Provider<TaskProgramsRepository> taskProgramsRepositoryProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider)
    {
        this.taskProgramsRepositoryProvider = taskProgramsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static entry point equivalent to the constructor that adds no caching and no checks.
     */
    public static GetTaskPrograms_Factory create(
        Provider<TaskProgramsRepository> taskProgramsRepositoryProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider)
    {
        return new GetTaskPrograms_Factory(
            taskProgramsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds directly from ready values without touching any Provider, for callers that already
     * hold the dependencies.
     */
    public static GetTaskPrograms newInstance(
        TaskProgramsRepository taskProgramsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        // The repository comes first, then the executor and the post-execution thread, matching
        // the order of the constructor's parameters.
        return new GetTaskPrograms(taskProgramsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Calls get() on all three Provider fields every time, so no GetTaskPrograms instance is cached
     * here.
     */
    @Override
    public GetTaskPrograms get()
    {
        return newInstance(
            taskProgramsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
