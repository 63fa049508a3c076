/*
 * Produces GetUserTaskList use cases from three providers covering the task repository, the thread
 * executor and the post-execution thread. The factory keeps only the providers. Each get()
 * resolves them and constructs a new use case through newInstance. Living in the same package lets
 * newInstance call the use case's package-private constructor, which outside code cannot reach.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserTaskList_Factory implements Factory {
    private final Provider<UserTaskRepository> userTaskRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetUserTaskList_Factory(Provider<UserTaskRepository> userTaskRepositoryProvider,
                                   Provider<ThreadExecutor> threadExecutorProvider,
                                   Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userTaskRepositoryProvider = userTaskRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static shortcut for the constructor; nothing is resolved until get().
     */
    public static GetUserTaskList_Factory create(
            Provider<UserTaskRepository> userTaskRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetUserTaskList_Factory(
                userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetUserTaskList get() {
        // All three providers are asked on every call, in argument order, and the result is not
        // cached.
        return newInstance(
                userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Also usable without providers, for example to wire the use case by hand with concrete
     * objects.
     */
    public static GetUserTaskList newInstance(UserTaskRepository userTaskRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetUserTaskList(userTaskRepository, threadExecutor, postExecutionThread);
    }
}
