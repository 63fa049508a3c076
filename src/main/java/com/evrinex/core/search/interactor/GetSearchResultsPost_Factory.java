package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.search.repository.SearchRepository;

import n9.a_2;

/**
 * Builds GetSearchResultsPost. It must live in this package because the use case constructor is
 * package-private.
 */
public final class GetSearchResultsPost_Factory implements a_2<GetSearchResultsPost> {
  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchResultsPost_Factory(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetSearchResultsPost_Factory create(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSearchResultsPost_Factory(searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so callers holding resolved dependencies can build the use case directly.
   */
  public static GetSearchResultsPost newInstance(SearchRepository searchRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSearchResultsPost(searchRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSearchResultsPost get() {
    // Fetches all three fields on every call, so each call produces a distinct
    // GetSearchResultsPost.
    return newInstance(searchRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
