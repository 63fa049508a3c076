package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.search.repository.SearchRepository;

import n9.a_2;

/**
 * Builds GetSearchResultsBadge from the search repository and the two executors. Each is held as
 * an a_2 field assigned once in the constructor.
 */
public final class GetSearchResultsBadge_Factory implements a_2<GetSearchResultsBadge> {
  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchResultsBadge_Factory(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Does the same as the constructor and takes the same three fields in the same order.
   */
  public static GetSearchResultsBadge_Factory create(
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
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
