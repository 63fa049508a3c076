package com.evrinex.core.security.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.security.repository.SecurityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RecoverPassword from three Provider sources and reads each of them through get().
 */
public final class RecoverPassword_Factory implements Factory {
    private final Provider<SecurityRepository> securityRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public RecoverPassword_Factory(
            Provider<SecurityRepository> securityRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // The sources are stored in the same order that RecoverPassword's constructor takes them:
        // repository, thread executor, post-execution thread.
        this.securityRepositoryProvider = securityRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static RecoverPassword_Factory create(
            Provider<SecurityRepository> securityRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new RecoverPassword_Factory(
                securityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static so that a RecoverPassword can be built from ready dependencies without wrapping them
     * in Provider first.
     */
    public static RecoverPassword newInstance(
            SecurityRepository securityRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RecoverPassword(securityRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Calls get() on all three sources on every call and returns a new RecoverPassword each time.
     */
    @Override
    public RecoverPassword get() {
        return newInstance(
                securityRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
