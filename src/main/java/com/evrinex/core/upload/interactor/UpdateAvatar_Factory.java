package com.evrinex.core.upload.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.upload.repository.UploadRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider for UpdateAvatar. It holds the three providers, not the dependencies themselves, so
 * nothing is resolved until get() is called.
 */
public final class UpdateAvatar_Factory implements Factory {
    private final Provider<UploadRepository> uploadRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public UpdateAvatar_Factory(Provider<UploadRepository> uploadRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.uploadRepositoryProvider = uploadRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static UpdateAvatar_Factory create(Provider<UploadRepository> uploadRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new UpdateAvatar_Factory(uploadRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds directly from ready dependencies and skips the providers. The argument order must
     * match the UpdateAvatar constructor.
     */
    public static UpdateAvatar newInstance(UploadRepository uploadRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new UpdateAvatar(uploadRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Every call asks all three providers again and constructs a new UpdateAvatar. Nothing is
     * cached here.
     */
    @Override
    public UpdateAvatar get() {
        return newInstance(uploadRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
