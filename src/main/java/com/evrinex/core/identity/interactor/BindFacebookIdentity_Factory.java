/*
 * Supplies BindFacebookIdentity instances to Dagger. The three providers are stored at
 * construction. Each get() pulls one value from every provider and hands them to newInstance, so
 * every call builds a new use case. Whether the dependencies are shared between those instances is
 * decided by the providers.
 */
package com.evrinex.core.identity.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.identity.repository.IdentityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds BindFacebookIdentity from three injected Provider fields and keeps no use case instance of its
 * own.
 */
public final class BindFacebookIdentity_Factory implements Factory {
    private final Provider<IdentityRepository> identityRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public BindFacebookIdentity_Factory(Provider<IdentityRepository> identityRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.identityRepositoryProvider = identityRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public BindFacebookIdentity get() {
        // Java evaluates arguments left to right, so the repository provider is asked first, then
        // the thread executor, then the post-execution thread. An exception from any of them ends
        // the call before a use case is built.
        return newInstance(identityRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Static alternative to the constructor with identical arguments; it returns a new factory on
     * each call.
     */
    public static BindFacebookIdentity_Factory create(
            Provider<IdentityRepository> identityRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new BindFacebookIdentity_Factory(identityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Living in the same package is what lets this reach the package-private use case constructor.
     * It skips the providers, so callers must pass ready dependencies.
     */
    public static BindFacebookIdentity newInstance(IdentityRepository identityRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BindFacebookIdentity(identityRepository, threadExecutor, postExecutionThread);
    }
}
