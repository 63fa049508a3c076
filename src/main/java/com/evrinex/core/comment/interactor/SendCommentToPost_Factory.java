package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import n9.a_2;

/**
 * Builds a new SendCommentToPost on every get(). Each dependency is pulled from its a_2 at that
 * moment, not when the factory is constructed.
 */
public final class SendCommentToPost_Factory implements a_2<SendCommentToPost> {
  private final a_2<CommentRepository> commentRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public SendCommentToPost_Factory(a_2<CommentRepository> commentRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendCommentToPost get() {
    // The argument order must match the SendCommentToPost constructor: repository, then thread
    // executor, then post-execution thread.
    return newInstance(
        commentRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SendCommentToPost_Factory create(
      a_2<CommentRepository> commentRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new SendCommentToPost_Factory(
        commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds straight from dependencies already in hand, without going through any a_2.
   */
  public static SendCommentToPost newInstance(CommentRepository commentRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SendCommentToPost(commentRepository, threadExecutor, postExecutionThread);
  }
}
