/*
 * Builds PublishPost use cases for Dagger. A PostRepository provider and two thread providers are
 * held in final fields. get() resolves each provider and passes the values to newInstance, which
 * calls the package-private PublishPost constructor, so every call gives a new instance. create is
 * a static way to build the factory from the same providers.
 */
package com.evrinex.core.post.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.post.repository.PostRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublishPost_Factory implements Factory {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PublishPost_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads all three providers again; nothing is cached in the factory.
   */
  @Override
  public PublishPost get() {
    return newInstance(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static PublishPost_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PublishPost_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Arguments follow constructor order: PostRepository, ThreadExecutor, then PostExecutionThread.
   */
  public static PublishPost newInstance(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PublishPost(postRepository, threadExecutor, postExecutionThread);
  }
}
