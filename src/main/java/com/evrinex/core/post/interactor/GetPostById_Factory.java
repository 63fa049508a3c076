package com.evrinex.core.post.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.post.repository.PostRepository;

import n9.a_2;

/**
 * Produces a new GetPostById on each get(). Sharing an instance is up to the caller.
 */
public final class GetPostById_Factory implements a_2 {
  private final a_2<PostRepository> postRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetPostById_Factory(
      a_2<PostRepository> postRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPostById get() {
    // All three dependencies are pulled at call time and passed in constructor order: repository,
    // executor, thread.
    return newInstance(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetPostById_Factory create(
      a_2<PostRepository> postRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPostById_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from given dependencies. None of the fields are read.
   */
  public static GetPostById newInstance(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetPostById(postRepository, threadExecutor, postExecutionThread);
  }
}
