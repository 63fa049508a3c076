/*
 * Creates GetParentTaskComments objects from three javax.inject providers kept in final fields,
 * which the constructor or create sets once. get() pulls a repository, a thread executor and a
 * post-execution thread from those providers and passes them via newInstance to the use case
 * constructor. No instance is retained, so every get() gives a new use case, and any sharing of
 * its dependencies is determined by the providers alone.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetParentTaskComments_Factory implements Factory {
    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * Keeps the providers without checking them. A null provider shows up as NullPointerException
     * only when get() runs.
     */
    public GetParentTaskComments_Factory(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetParentTaskComments_Factory create(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new GetParentTaskComments_Factory(
                commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the use case directly from supplied dependencies; the stored providers play no part.
     */
    public static GetParentTaskComments newInstance(
            CommentRepository commentRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new GetParentTaskComments(commentRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetParentTaskComments get() {
        // Providers are called in argument order, left to right: repository, then thread executor,
        // then post-execution thread.
        return newInstance(
                commentRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
