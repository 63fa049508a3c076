/*
 * Turns three javax.inject providers into GetTaskCommentReply instances: one provider each for the
 * repository, the thread executor and the post-execution thread. The providers live in final
 * fields set once by the constructor or create. get() draws one value from each and passes them
 * through newInstance to the use case constructor. Because nothing is cached, every get() produces
 * a separate use case; whether the dependencies are shared is decided by the providers.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTaskCommentReply_Factory implements Factory {
    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * No null checks are made on the providers. A null one is only detected when get()
     * dereferences it.
     */
    public GetTaskCommentReply_Factory(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetTaskCommentReply_Factory create(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new GetTaskCommentReply_Factory(
                commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the use case from dependencies the caller already holds, with no provider lookup.
     */
    public static GetTaskCommentReply newInstance(
            CommentRepository commentRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new GetTaskCommentReply(commentRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetTaskCommentReply get() {
        // Arguments are evaluated left to right, so the repository provider is called before the
        // thread executor and the post-execution thread.
        return newInstance(
                commentRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
