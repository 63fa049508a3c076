package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SendCommentToTask on every get(). Each dependency is read from its Provider only when
 * get() runs.
 */
public final class SendCommentToTask_Factory implements Factory<SendCommentToTask> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public SendCommentToTask_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public SendCommentToTask get() {
    return newInstance(commentRepositoryProvider.get());
  }

  public static SendCommentToTask_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new SendCommentToTask_Factory(commentRepositoryProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no Provider lookup.
   */
  public static SendCommentToTask newInstance(CommentRepository commentRepository) {
    return new SendCommentToTask(commentRepository);
  }
}
