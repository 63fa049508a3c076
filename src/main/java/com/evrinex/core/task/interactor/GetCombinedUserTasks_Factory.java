/*
 * Builds GetCombinedUserTasks use cases from three stored providers: the user task repository, the
 * thread executor and the post-execution thread. The providers are only kept at construction and
 * are first read when get() runs. Each get() therefore pulls current values from them and
 * constructs a new use case. newInstance offers the same construction path to callers that already
 * hold the three dependencies.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCombinedUserTasks_Factory implements Factory {

    private final Provider<UserTaskRepository> userTaskRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetCombinedUserTasks_Factory(Provider<UserTaskRepository> userTaskRepositoryProvider,
                                        Provider<ThreadExecutor> threadExecutorProvider,
                                        Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userTaskRepositoryProvider = userTaskRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static equivalent of the constructor; no provider is queried at this point.
     */
    public static GetCombinedUserTasks_Factory create(Provider<UserTaskRepository> userTaskRepositoryProvider,
                                                      Provider<ThreadExecutor> threadExecutorProvider,
                                                      Provider<PostExecutionThread> postExecutionThreadProvider){
        return new GetCombinedUserTasks_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetCombinedUserTasks newInstance(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetCombinedUserTasks(userTaskRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetCombinedUserTasks get() {
        // Providers are queried in argument order (repository, executor, post-execution thread)
        // and nothing is cached here, so two calls return two distinct use case objects.
        return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
