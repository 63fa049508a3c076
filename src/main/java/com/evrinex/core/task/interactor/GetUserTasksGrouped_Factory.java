package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

import inject.InstanceProvider;

/**
 * Builds GetUserTasksGrouped. Only the providers are held, so nothing is resolved until get() is
 * called.
 */
public final class GetUserTasksGrouped_Factory implements InstanceProvider {

    private final InstanceProvider<UserTaskRepository> userTaskRepositoryProvider;
    private final InstanceProvider<ThreadExecutor> threadExecutorProvider;
    private final InstanceProvider<PostExecutionThread> postExecutionThreadProvider;

    public GetUserTasksGrouped_Factory(InstanceProvider<UserTaskRepository> userTaskRepositoryProvider,
                                       InstanceProvider<ThreadExecutor> threadExecutorProvider,
                                       InstanceProvider<PostExecutionThread> postExecutionThreadProvider) {
        this.userTaskRepositoryProvider = userTaskRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static equivalent of the constructor. The providers must be given in repository, executor,
     * post-execution order.
     */
    public static GetUserTasksGrouped_Factory create(InstanceProvider<UserTaskRepository> userTaskRepositoryProvider,
                                                     InstanceProvider<ThreadExecutor> threadExecutorProvider,
                                                     InstanceProvider<PostExecutionThread> postExecutionThreadProvider){
        return new GetUserTasksGrouped_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Creates the use case from ready dependencies, skipping providers, in the same order as its
     * constructor.
     */
    public static GetUserTasksGrouped newInstance(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new GetUserTasksGrouped(userTaskRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Calls each provider once per invocation and returns a new GetUserTasksGrouped every time.
     */
    @Override
    public GetUserTasksGrouped get() {
        return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
