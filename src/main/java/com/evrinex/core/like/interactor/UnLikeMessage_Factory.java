/*
 * Supplies UnLikeMessage instances to Dagger. The three providers are fixed at construction. Each
 * get() asks every provider for a value and builds a new use case with newInstance. Whether the
 * dependencies are shared across instances depends on the provider bindings.
 */
package com.evrinex.core.like.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.like.repository.LikeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UnLikeMessage from three injected Provider fields and keeps no use case instance of its own.
 */
public final class UnLikeMessage_Factory implements Factory {
    private final Provider<LikeRepository> likeRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public UnLikeMessage_Factory(Provider<LikeRepository> likeRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.likeRepositoryProvider = likeRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public UnLikeMessage get() {
        // Left-to-right evaluation calls the repository provider before either executor provider.
        // Should one throw, no use case is returned.
        return newInstance(likeRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Static alternative to the constructor, giving a new factory per call.
     */
    public static UnLikeMessage_Factory create(
            Provider<LikeRepository> likeRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new UnLikeMessage_Factory(likeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Only same-package code can reach the package-private UnLikeMessage constructor, which this
     * relies on. Providers are bypassed.
     */
    public static UnLikeMessage newInstance(LikeRepository likeRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UnLikeMessage(likeRepository, threadExecutor, postExecutionThread);
    }
}
