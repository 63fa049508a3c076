package com.evrinex.core.post.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.post.repository.PostRepository;

import n9.a_2;

/**
 * Each get() creates a new GetPostsByCommunityId. Nothing is kept between calls.
 */
public final class GetPostsByCommunityId_Factory implements a_2 {
  private final a_2<PostRepository> postRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetPostsByCommunityId_Factory(
      a_2<PostRepository> postRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPostsByCommunityId get() {
    // The fields are read on every call. Their values are passed in the order the
    // GetPostsByCommunityId constructor declares.
    return newInstance(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetPostsByCommunityId_Factory create(
      a_2<PostRepository> postRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPostsByCommunityId_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case from already available dependencies, bypassing the fields.
   */
  public static GetPostsByCommunityId newInstance(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetPostsByCommunityId(postRepository, threadExecutor, postExecutionThread);
  }
}
