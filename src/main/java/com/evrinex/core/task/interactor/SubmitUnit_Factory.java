package com.evrinex.core.task.interactor;

import ba.a_2;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

/**
 * Creates SubmitUnit from the three sources passed in. Every get() call builds a new SubmitUnit,
 * so any sharing has to happen in the caller.
 */
public final class SubmitUnit_Factory implements a_2 {
    private final a_2<UserTaskRepository> userTaskRepositoryProvider;
    private final a_2<ThreadExecutor> threadExecutorProvider;
    private final a_2<PostExecutionThread> postExecutionThreadProvider;

    public SubmitUnit_Factory(a_2<UserTaskRepository> factory, a_2<ThreadExecutor> factory2, a_2<PostExecutionThread> factory3) {
        this.userTaskRepositoryProvider = factory;
        this.threadExecutorProvider = factory2;
        this.postExecutionThreadProvider = factory3;
    }

    public static SubmitUnit_Factory create(a_2<UserTaskRepository> factory, a_2<ThreadExecutor> factory2, a_2<PostExecutionThread> factory3) {
        return new SubmitUnit_Factory(factory, factory2, factory3);
    }

    public static SubmitUnit newInstance(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SubmitUnit(userTaskRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public SubmitUnit get() {
        // Java evaluates the arguments left to right, so the sources are read in this order on
        // every call: repository, executor, then post-execution thread.
        return newInstance(this.userTaskRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
