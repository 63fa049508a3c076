package com.evrinex.core.security.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.security.repository.SecurityRepository;

import n9.a_2;

/**
 * Builds a ChangePassword from three a_2 sources and reads each of them through get().
 */
public final class ChangePassword_Factory implements a_2 {
    private final a_2<SecurityRepository> securityRepositoryProvider;
    private final a_2<ThreadExecutor> threadExecutorProvider;
    private final a_2<PostExecutionThread> postExecutionThreadProvider;

    public ChangePassword_Factory(
            a_2<SecurityRepository> securityRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        // The sources are stored in the same order that ChangePassword's constructor takes them:
        // repository, thread executor, post-execution thread.
        this.securityRepositoryProvider = securityRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static ChangePassword_Factory create(
            a_2<SecurityRepository> securityRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        return new ChangePassword_Factory(
                securityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static so that a ChangePassword can be built from ready dependencies without wrapping them
     * in a_2 first.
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
