/*
 * Creates GetUserDetails use cases, whose observable comes from UserRepository.user() for one user
 * id. The factory supplies only the repository and the two threading objects. The id is not
 * injected: it reaches buildUseCaseObservable as a Params built with forUser. That lets one use
 * case object serve different users. Each get() resolves the three providers and constructs a new
 * instance.
 */
package com.evrinex.core.user.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.user.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserDetails_Factory implements Factory {
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetUserDetails_Factory(Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetUserDetails_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetUserDetails_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetUserDetails newInstance(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // Parameter order follows the GetUserDetails constructor: repository, thread executor,
        // post-execution thread.
        return new GetUserDetails(userRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetUserDetails get() {
        // Each call triggers fresh provider lookups; the result is never stored on the factory.
        return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
