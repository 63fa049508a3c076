/*
 * Builds GetParentPostComments from three javax.inject providers: repository, thread executor and
 * post-execution thread. The providers are held in final fields assigned once by the constructor
 * or create. get() requests one value from each and passes them through newInstance into the use
 * case constructor. Nothing is cached, so each get() returns a distinct use case, while sharing of
 * the underlying dependencies is left to the providers.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetParentPostComments_Factory implements Factory {
    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * The providers are stored as given, without null checks. A null one fails at the first get().
     */
    public GetParentPostComments_Factory(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetParentPostComments_Factory create(
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new GetParentPostComments_Factory(
                commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the use case from dependencies already in hand, without touching the providers.
     */
    public static GetParentPostComments newInstance(
            CommentRepository commentRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new GetParentPostComments(commentRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetParentPostComments get() {
        // Left-to-right argument evaluation means the repository provider is called first, then
        // the thread executor, then the post-execution thread.
        return newInstance(
                commentRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
