/*
 * Wraps three Dagger Providers and turns them into a ready SendCommentToPost on demand. Building
 * the factory, directly or through create, only stores the Providers. Each get() resolves all
 * three and passes them through newInstance to the use case constructor.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SendCommentToPost on every get(). Each dependency is pulled from its Provider at that
 * moment, not when the factory is constructed.
 */
public final class SendCommentToPost_Factory implements Factory<SendCommentToPost> {
  /**
   * Each of these three fields holds a Provider, not a resolved value, so the dependency is looked
   * up only inside get().
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendCommentToPost_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Storing the Providers does not call them, so a Provider that cannot supply its value yet is
    // not touched until get() runs.
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendCommentToPost get() {
    // Every call resolves the Providers in argument order, repository first, and constructs a new
    // SendCommentToPost, so two get() calls give two separate use case objects.
    return newInstance(
        commentRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SendCommentToPost_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Gives the same result as calling the public constructor, as a static entry point.
    return new SendCommentToPost_Factory(
        commentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds straight from dependencies already in hand, without going through any Provider.
   */
  public static SendCommentToPost newInstance(CommentRepository commentRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Shared by get() so both routes end in the same three-argument constructor call.
    return new SendCommentToPost(commentRepository, threadExecutor, postExecutionThread);
  }
}
