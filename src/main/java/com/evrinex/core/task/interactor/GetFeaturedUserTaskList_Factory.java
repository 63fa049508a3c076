/*
 * Creates GetFeaturedUserTaskList instances on demand from providers of the user task repository,
 * the thread executor and the post-execution thread. The factory holds only the providers, never a
 * built use case. Every get() resolves all three dependencies again and passes them to
 * newInstance, which simply calls the use case constructor.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFeaturedUserTaskList_Factory implements Factory {
    private final Provider<UserTaskRepository> userTaskRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetFeaturedUserTaskList_Factory(Provider<UserTaskRepository> userTaskRepositoryProvider,
                                           Provider<ThreadExecutor> threadExecutorProvider,
                                           Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userTaskRepositoryProvider = userTaskRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Wraps the three providers without resolving them; failures in a provider surface later, when
     * get() is called.
     */
    public static GetFeaturedUserTaskList_Factory create(
            Provider<UserTaskRepository> userTaskRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetFeaturedUserTaskList_Factory(
                userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetFeaturedUserTaskList get() {
        // Java evaluates the three provider calls left to right before newInstance runs, so a
        // provider that throws prevents construction entirely.
        return newInstance(
                userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Usable directly with concrete dependencies, bypassing the providers; get() also routes
     * through here.
     */
    public static GetFeaturedUserTaskList newInstance(UserTaskRepository userTaskRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new GetFeaturedUserTaskList(userTaskRepository, threadExecutor, postExecutionThread);
    }
}
