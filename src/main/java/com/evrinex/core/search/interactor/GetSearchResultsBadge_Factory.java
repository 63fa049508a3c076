package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.search.repository.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetSearchResultsBadge from the search repository and the two executors. Each is held as
 * an Provider field assigned once in the constructor.
 */
public final class GetSearchResultsBadge_Factory implements Factory<GetSearchResultsBadge> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchResultsBadge_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Does the same as the constructor and takes the same three fields in the same order.
   */
  public static GetSearchResultsBadge_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSearchResultsBadge_Factory(searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSearchResultsBadge newInstance(SearchRepository searchRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSearchResultsBadge(searchRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSearchResultsBadge get() {
    // Calls get on each field on every call, in constructor-argument order, so each call yields a
    // separate use case instance.
    return newInstance(searchRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
