package com.evrinex.core.upload.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.upload.repository.UploadRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider for UpdateCover. It keeps the providers rather than their values, so the dependencies
 * are resolved only when get() runs.
 */
public final class UpdateCover_Factory implements Factory {
    private final Provider<UploadRepository> uploadRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public UpdateCover_Factory(Provider<UploadRepository> uploadRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.uploadRepositoryProvider = uploadRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static UpdateCover_Factory create(Provider<UploadRepository> uploadRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new UpdateCover_Factory(uploadRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Bypasses the providers entirely. The parameters are passed in the same order the UpdateCover
     * constructor declares them.
     */
    public static UpdateCover newInstance(UploadRepository uploadRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new UpdateCover(uploadRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Each call builds a fresh UpdateCover from fresh provider lookups. Two calls never share an
     * instance through this class.
     */
    @Override
    public UpdateCover get() {
        return newInstance(uploadRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
