/*
 * Builds ReDraftUnit objects for dependency injection. The constructor stores three providers, and
 * create is a static wrapper around it. get pulls a repository, a thread executor and a
 * post-execution thread from those providers and passes them to newInstance. Callers that already
 * hold the three objects can call newInstance directly and skip the providers.
 */
package com.evrinex.core.task.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

public final class ReDraftUnit_Factory implements Factory {
    /**
     * Providers are stored instead of resolved objects, so every get call asks each provider
     * again.
     */
    private final Provider<UserTaskRepository> userTaskRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ReDraftUnit_Factory(Provider<UserTaskRepository> factory, Provider<ThreadExecutor> factory2, Provider<PostExecutionThread> factory3) {
        this.userTaskRepositoryProvider = factory;
        this.threadExecutorProvider = factory2;
        this.postExecutionThreadProvider = factory3;
    }

    public static ReDraftUnit_Factory create(Provider<UserTaskRepository> factory, Provider<ThreadExecutor> factory2, Provider<PostExecutionThread> factory3) {
        return new ReDraftUnit_Factory(factory, factory2, factory3);
    }

    public static ReDraftUnit newInstance(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new ReDraftUnit(userTaskRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public ReDraftUnit get() {
        // The arguments must follow the ReDraftUnit constructor order: repository, then thread
        // executor, then post-execution thread. Each call constructs a fresh ReDraftUnit.
        return newInstance(this.userTaskRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
