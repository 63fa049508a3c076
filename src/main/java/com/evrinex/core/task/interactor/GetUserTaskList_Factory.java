package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

import inject.InstanceProvider;

/**
 * Supplies GetUserTaskList, whose constructor is package-private. Dependencies are resolved only
 * inside get().
 */
public final class GetUserTaskList_Factory implements InstanceProvider {
    private final InstanceProvider<UserTaskRepository> userTaskRepositoryProvider;

    private final InstanceProvider<ThreadExecutor> threadExecutorProvider;

    private final InstanceProvider<PostExecutionThread> postExecutionThreadProvider;

    public GetUserTaskList_Factory(InstanceProvider<UserTaskRepository> userTaskRepositoryProvider,
                                   InstanceProvider<ThreadExecutor> threadExecutorProvider,
                                   InstanceProvider<PostExecutionThread> postExecutionThreadProvider) {
        this.userTaskRepositoryProvider = userTaskRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Wraps the constructor. The three providers must come in repository, executor, post-execution
     * order.
     */
    public static GetUserTaskList_Factory create(
            InstanceProvider<UserTaskRepository> userTaskRepositoryProvider, InstanceProvider<ThreadExecutor> threadExecutorProvider, InstanceProvider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetUserTaskList_Factory(
                userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Resolves all three providers anew on each call, so no use case instance is reused.
     */
    @Override
    public GetUserTaskList get() {
        return newInstance(
                userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Direct construction path for when the dependencies already exist, using the same order as
     * get().
     */
    public static GetUserTaskList newInstance(UserTaskRepository userTaskRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetUserTaskList(userTaskRepository, threadExecutor, postExecutionThread);
    }
}
