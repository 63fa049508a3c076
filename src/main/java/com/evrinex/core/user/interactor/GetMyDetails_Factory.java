/*
 * Builds GetMyDetails, the use case whose observable comes from UserRepository.me(). get()
 * resolves the repository, thread executor and post-execution thread from their providers. It
 * passes them to the constructor, which hands the two threading objects to UseCase and keeps the
 * repository for later. No object is reused: each get() call constructs a new use case.
 */
package com.evrinex.core.user.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.user.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMyDetails_Factory implements Factory {
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetMyDetails_Factory(Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetMyDetails_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetMyDetails_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Calls the constructor with ready dependencies and skips the providers, so callers outside
     * the graph must supply all three themselves.
     */
    public static GetMyDetails newInstance(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetMyDetails(userRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetMyDetails get() {
        // Provider lookups happen here and not in the constructor, so dependencies are resolved
        // lazily, once per call.
        return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
