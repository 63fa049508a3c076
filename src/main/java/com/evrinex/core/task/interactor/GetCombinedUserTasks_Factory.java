package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

import inject.InstanceProvider;

/**
 * Builds GetCombinedUserTasks from three providers. Only the providers are stored, so nothing is
 * resolved until get() runs.
 */
public final class GetCombinedUserTasks_Factory implements InstanceProvider {

    private final InstanceProvider<UserTaskRepository> userTaskRepositoryProvider;
    private final InstanceProvider<ThreadExecutor> threadExecutorProvider;
    private final InstanceProvider<PostExecutionThread> postExecutionThreadProvider;

    public GetCombinedUserTasks_Factory(InstanceProvider<UserTaskRepository> userTaskRepositoryProvider,
                                        InstanceProvider<ThreadExecutor> threadExecutorProvider,
                                        InstanceProvider<PostExecutionThread> postExecutionThreadProvider) {
        this.userTaskRepositoryProvider = userTaskRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static equivalent of the constructor. The providers must be passed in repository, executor,
     * post-execution order.
     */
    public static GetCombinedUserTasks_Factory create(InstanceProvider<UserTaskRepository> userTaskRepositoryProvider,
                                                      InstanceProvider<ThreadExecutor> threadExecutorProvider,
                                                      InstanceProvider<PostExecutionThread> postExecutionThreadProvider){
        return new GetCombinedUserTasks_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the use case straight from ready dependencies, with no providers involved, in the
     * same order as its constructor.
     */
    public static GetCombinedUserTasks newInstance(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetCombinedUserTasks(userTaskRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Asks each provider again on every call, so each call returns a new use case.
     */
    @Override
    public GetCombinedUserTasks get() {
        return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
