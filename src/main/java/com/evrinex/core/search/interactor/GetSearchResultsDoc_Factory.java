package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.search.repository.SearchRepository;

import n9.a_2;

/**
 * Builds GetSearchResultsDoc. It has to share its package with the use case, whose constructor is
 * package-private.
 */
public final class GetSearchResultsDoc_Factory implements a_2<GetSearchResultsDoc> {
  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchResultsDoc_Factory(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetSearchResultsDoc_Factory create(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSearchResultsDoc_Factory(searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so callers that already have the dependencies can build the use case without creating
   * a factory.
   */
  public static GetSearchResultsDoc newInstance(SearchRepository searchRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSearchResultsDoc(searchRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSearchResultsDoc get() {
    // Resolves all three fields on every call, so repeated calls never share one use case
    // instance.
    return newInstance(searchRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
