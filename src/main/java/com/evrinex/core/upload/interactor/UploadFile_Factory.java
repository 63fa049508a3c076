package com.evrinex.core.upload.interactor;

import provider.Factory;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.upload.repository.UploadRepository;

/**
 * Holds providers rather than instances. Each get() asks all three providers again and builds a
 * new UploadFile.
 */
public final class UploadFile_Factory implements Factory<UploadFile> {
    private final Factory<UploadRepository> uploadRepositoryProvider;

    private final Factory<ThreadExecutor> threadExecutorProvider;

    private final Factory<PostExecutionThread> postExecutionThreadProvider;

    public UploadFile_Factory(Factory<UploadRepository> uploadRepositoryProvider,
            Factory<ThreadExecutor> threadExecutorProvider,
            Factory<PostExecutionThread> postExecutionThreadProvider) {
        this.uploadRepositoryProvider = uploadRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static creator that does the same as the constructor.
     */
    public static UploadFile_Factory create(Factory<UploadRepository> uploadRepositoryProvider,
            Factory<ThreadExecutor> threadExecutorProvider,
            Factory<PostExecutionThread> postExecutionThreadProvider) {
        return new UploadFile_Factory(uploadRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * This is public and UploadFile's constructor is package-private, so this is how callers
     * outside the package can build one directly.
     */
    public static UploadFile newInstance(UploadRepository uploadRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UploadFile(uploadRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public UploadFile get() {
        // The arguments follow the constructor order: repository, executor, post-execution thread.
        return newInstance(uploadRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
