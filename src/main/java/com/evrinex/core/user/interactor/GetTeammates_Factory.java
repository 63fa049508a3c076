/*
 * Dagger factory for GetTeammates with one provider per constructor argument; get() pulls a value
 * from each provider and returns a new GetTeammates every time.
 */
package com.evrinex.core.user.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.user.repository.UserRepository;

public final class GetTeammates_Factory implements Factory<GetTeammates> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetTeammates_Factory(Provider<UserRepository> userRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Builds the factory around the providers without calling them, so no dependency is requested
     * until get() runs.
     */
    public static GetTeammates_Factory create(Provider<UserRepository> userRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetTeammates_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Constructs GetTeammates directly from ready dependencies, bypassing the providers.
     */
    public static GetTeammates newInstance(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetTeammates(userRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetTeammates get() {
        // Providers are called in constructor order; whether instances share the repository or
        // thread objects depends on how the providers are scoped.
        return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

}
