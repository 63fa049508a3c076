/*
 * Supplies LikeComment instances to Dagger. The constructor stores three providers. Each get()
 * asks every provider once and passes the results to newInstance, so each call returns a new use
 * case. Any reuse of the repository or executors depends on how the providers are bound.
 */
package com.evrinex.core.like.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.like.repository.LikeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LikeComment from three injected Provider fields and keeps no use case instance of its own.
 */
public final class LikeComment_Factory implements Factory {
    private final Provider<LikeRepository> likeRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public LikeComment_Factory(Provider<LikeRepository> likeRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.likeRepositoryProvider = likeRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public LikeComment get() {
        // Arguments are evaluated left to right: repository first, then thread executor, then
        // post-execution thread. A provider that throws stops construction.
        return newInstance(likeRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Static factory method matching the constructor; a fresh factory is returned each time.
     */
    public static LikeComment_Factory create(
            Provider<LikeRepository> likeRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new LikeComment_Factory(likeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Calls the package-private LikeComment constructor, which only same-package code may do. It
     * does not touch the providers.
     */
    public static LikeComment newInstance(LikeRepository likeRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LikeComment(likeRepository, threadExecutor, postExecutionThread);
    }
}
