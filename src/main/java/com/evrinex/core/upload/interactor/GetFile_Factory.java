/*
 * Dagger factory for GetFile that holds one provider for each of the three constructor
 * dependencies. On each get() it asks every provider for a value and builds a new GetFile from
 * them. create only wraps the providers, while newInstance skips them for callers that already
 * hold the dependencies.
 */
package com.evrinex.core.upload.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.upload.repository.UploadRepository;

public final class GetFile_Factory implements Factory<GetFile> {
    private final Provider<UploadRepository> uploadRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetFile_Factory(Provider<UploadRepository> uploadRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.uploadRepositoryProvider = uploadRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetFile_Factory create(Provider<UploadRepository> uploadRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetFile_Factory(uploadRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Calls the package-private GetFile constructor, which is why this factory must stay in the
     * same package.
     */
    public static GetFile newInstance(UploadRepository uploadRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetFile(uploadRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetFile get() {
        // Providers are queried in constructor-argument order on every call; whether repeated
        // calls share dependencies depends on how those providers are scoped.
        return newInstance(uploadRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

}
