/*
 * Supplies GetCustomAttributes objects to the dependency graph. It keeps three providers and
 * resolves none of them until get() runs. create() wraps the providers in a new factory. get()
 * pulls one value from each provider and passes them to newInstance(), which calls the constructor
 * directly. Nothing is cached, so every get() returns a separate object.
 */
package com.evrinex.core.user.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.user.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCustomAttributes_Factory implements Factory {
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * The executor and post-execution thread are stored as providers as well, so a single factory
     * can hand out use cases wired to whatever those providers return at each call.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetCustomAttributes_Factory(Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetCustomAttributes_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetCustomAttributes_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Argument order must match the GetCustomAttributes constructor: repository, thread executor,
     * then post-execution thread.
     */
    public static GetCustomAttributes newInstance(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetCustomAttributes(userRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetCustomAttributes get() {
        // The providers are queried in parameter order, repository first.
        return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
