/*
 * Supplies GetUserTaskListHistory objects from providers of the user task repository, the thread
 * executor and the post-execution thread. Only the providers are stored. Each get() asks all three
 * for a value and builds a fresh use case through newInstance. Because the factory shares the use
 * case's package, newInstance can reach its package-private constructor.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserTaskListHistory_Factory implements Factory {
    private final Provider<UserTaskRepository> userTaskRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetUserTaskListHistory_Factory(Provider<UserTaskRepository> userTaskRepositoryProvider,
                                          Provider<ThreadExecutor> threadExecutorProvider,
                                          Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userTaskRepositoryProvider = userTaskRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Same as calling the constructor; the providers are held unresolved until get().
     */
    public static GetUserTaskListHistory_Factory create(
            Provider<UserTaskRepository> userTaskRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetUserTaskListHistory_Factory(
                userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetUserTaskListHistory get() {
        // No instance is remembered between calls, so repeated get() calls yield separate use case
        // objects.
        return newInstance(
                userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Direct construction path for callers that already hold concrete dependencies instead of
     * providers.
     */
    public static GetUserTaskListHistory newInstance(UserTaskRepository userTaskRepository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new GetUserTaskListHistory(userTaskRepository, threadExecutor, postExecutionThread);
    }
}
