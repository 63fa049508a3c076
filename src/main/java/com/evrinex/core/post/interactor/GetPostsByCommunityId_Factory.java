/*
 * Supplies GetPostsByCommunityId use cases for Dagger from three providers: a PostRepository, a
 * ThreadExecutor and a PostExecutionThread. The constructor only stores them. Each get() resolves
 * all three and hands them to newInstance, which builds a new use case. create wraps a given
 * provider set in a new factory.
 */
package com.evrinex.core.post.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.post.repository.PostRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPostsByCommunityId_Factory implements Factory {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPostsByCommunityId_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the providers in parameter order on every call, so a fresh use case comes back each
   * time.
   */
  @Override
  public GetPostsByCommunityId get() {
    return newInstance(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetPostsByCommunityId_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPostsByCommunityId_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Reaches the package-private GetPostsByCommunityId constructor because the factory is in the
   * same package.
   */
  public static GetPostsByCommunityId newInstance(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetPostsByCommunityId(postRepository, threadExecutor, postExecutionThread);
  }
}
