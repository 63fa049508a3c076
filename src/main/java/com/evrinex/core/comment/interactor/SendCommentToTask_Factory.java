package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SendCommentToTask on every get(). Each dependency is read from its Provider only when
 * get() runs.
 */
public final class SendCommentToTask_Factory implements Factory<SendCommentToTask> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendCommentToTask_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendCommentToTask get() {
    // Arguments are passed in the order repository, thread executor, post-execution thread, which
    // newInstance forwards to the constructor unchanged.
    return newInstance(
        commentRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SendCommentToTask_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SendCommentToTask_Factory(
        commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no Provider lookup.
   */
  public static SendCommentToTask newInstance(CommentRepository commentRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SendCommentToTask(commentRepository, threadExecutor, postExecutionThread);
  }
}
