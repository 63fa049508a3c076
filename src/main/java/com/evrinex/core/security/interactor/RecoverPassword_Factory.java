package com.evrinex.core.security.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.security.repository.SecurityRepository;

import n9.a_2;

/**
 * Builds a RecoverPassword from three a_2 sources and reads each of them through get().
 */
public final class RecoverPassword_Factory implements a_2 {
    private final a_2<SecurityRepository> securityRepositoryProvider;
    private final a_2<ThreadExecutor> threadExecutorProvider;
    private final a_2<PostExecutionThread> postExecutionThreadProvider;

    public RecoverPassword_Factory(
            a_2<SecurityRepository> securityRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        // The sources are stored in the same order that RecoverPassword's constructor takes them:
        // repository, thread executor, post-execution thread.
        this.securityRepositoryProvider = securityRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static RecoverPassword_Factory create(
            a_2<SecurityRepository> securityRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        return new RecoverPassword_Factory(
                securityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static so that a RecoverPassword can be built from ready dependencies without wrapping them
     * in a_2 first.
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
