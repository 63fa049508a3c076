/*
 * Supplies GetPostCommentReply use cases from three javax.inject providers for the repository,
 * thread executor and post-execution thread. These are stored in final fields by the constructor
 * or by create. get() asks each provider for a value and hands the three to newInstance, which
 * calls the use case constructor. No object is cached, so each get() returns a fresh use case, and
 * reuse of its dependencies depends entirely on the providers.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPostCommentReply_Factory implements Factory {
    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * Assigns the providers with no null check. A null one fails only when get() calls it.
     */
    public GetPostCommentReply_Factory(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetPostCommentReply_Factory create(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new GetPostCommentReply_Factory(
                commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Constructs the use case from ready dependencies and skips the stored providers.
     */
    public static GetPostCommentReply newInstance(
            CommentRepository commentRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new GetPostCommentReply(commentRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetPostCommentReply get() {
        // Left-to-right evaluation asks the repository provider first, the thread executor second
        // and the post-execution thread last.
        return newInstance(
                commentRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
