/*
 * Yields GetUserTasksGrouped use cases built from providers of the user task repository, the
 * thread executor and the post-execution thread. Construction stores the providers and does
 * nothing else. get() resolves the three dependencies each time it is called and passes them to
 * newInstance. newInstance invokes the use case constructor directly.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserTasksGrouped_Factory implements Factory {

    private final Provider<UserTaskRepository> userTaskRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetUserTasksGrouped_Factory(Provider<UserTaskRepository> userTaskRepositoryProvider,
                                       Provider<ThreadExecutor> threadExecutorProvider,
                                       Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userTaskRepositoryProvider = userTaskRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Equivalent to the public constructor; providers remain unresolved until get() runs.
     */
    public static GetUserTasksGrouped_Factory create(Provider<UserTaskRepository> userTaskRepositoryProvider,
                                                     Provider<ThreadExecutor> threadExecutorProvider,
                                                     Provider<PostExecutionThread> postExecutionThreadProvider){
        return new GetUserTasksGrouped_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Skips the providers entirely, so callers with ready dependencies can build the use case
     * directly.
     */
    public static GetUserTasksGrouped newInstance(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new GetUserTasksGrouped(userTaskRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetUserTasksGrouped get() {
        // Dependencies are resolved fresh on each call and nothing is cached, so every call
        // returns a new GetUserTasksGrouped.
        return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
