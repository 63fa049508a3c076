package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new DeleteComment per get() call. No instance is cached.
 */
public final class DeleteComment_Factory implements Factory {
    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * Stores the three arguments unchecked. A null one fails only once get() dereferences it.
     */
    public DeleteComment_Factory(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Same effect as the constructor, with arguments in the same order.
     */
    public static DeleteComment_Factory create(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new DeleteComment_Factory(
                commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Passes the repository, executor and post-execution thread straight to DeleteComment,
     * skipping the stored fields.
     */
    public static DeleteComment newInstance(
            CommentRepository commentRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new DeleteComment(commentRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Java evaluates the arguments left to right, so the repository field is queried first.
     */
    @Override
    public DeleteComment get() {
        return newInstance(
                commentRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
