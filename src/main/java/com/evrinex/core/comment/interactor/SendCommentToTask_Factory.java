package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import n9.a_2;

/**
 * Builds a new SendCommentToTask on every get(). Each dependency is read from its a_2 only when
 * get() runs.
 */
public final class SendCommentToTask_Factory implements a_2<SendCommentToTask> {
  private final a_2<CommentRepository> commentRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public SendCommentToTask_Factory(a_2<CommentRepository> commentRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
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
      a_2<CommentRepository> commentRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new SendCommentToTask_Factory(
        commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no a_2 lookup.
   */
  public static SendCommentToTask newInstance(CommentRepository commentRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SendCommentToTask(commentRepository, threadExecutor, postExecutionThread);
  }
}
