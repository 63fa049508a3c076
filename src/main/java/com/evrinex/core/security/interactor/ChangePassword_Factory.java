package com.evrinex.core.security.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.security.repository.SecurityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangePassword from three Provider sources and reads each of them through get().
 */
public final class ChangePassword_Factory implements Factory {
    private final Provider<SecurityRepository> securityRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ChangePassword_Factory(
            Provider<SecurityRepository> securityRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // The sources are stored in the same order that ChangePassword's constructor takes them:
        // repository, thread executor, post-execution thread.
        this.securityRepositoryProvider = securityRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static ChangePassword_Factory create(
            Provider<SecurityRepository> securityRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ChangePassword_Factory(
                securityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static so that a ChangePassword can be built from ready dependencies without wrapping them
     * in Provider first.
     */
    public static ChangePassword newInstance(
            SecurityRepository securityRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ChangePassword(securityRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Calls get() on all three sources on every call and returns a new ChangePassword each time.
     */
    @Override
    public ChangePassword get() {
        return newInstance(
                securityRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
