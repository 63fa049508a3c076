/*
 * Supplies GetAvailablePosts use cases for Dagger from a PostRepository provider and two thread
 * providers. Construction only stores the providers. Each get() resolves all three and passes them
 * to newInstance, which calls the use case constructor, so every call returns a new object. create
 * builds the factory from the same providers.
 */
package com.evrinex.core.post.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.post.repository.PostRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAvailablePosts_Factory implements Factory {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAvailablePosts_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are read in constructor parameter order, and a provider that throws stops the build.
   */
  @Override
  public GetAvailablePosts get() {
    return newInstance(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetAvailablePosts_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAvailablePosts_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the package-private GetAvailablePosts constructor, which this factory can reach because
   * it is in the same package.
   */
  public static GetAvailablePosts newInstance(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAvailablePosts(postRepository, threadExecutor, postExecutionThread);
  }
}
