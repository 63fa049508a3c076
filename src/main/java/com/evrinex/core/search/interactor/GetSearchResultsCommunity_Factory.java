package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.search.repository.SearchRepository;

import n9.a_2;

/**
 * Builds GetSearchResultsCommunity from a repository field and two executor fields. All three are
 * final and are set only in the constructor.
 */
public final class GetSearchResultsCommunity_Factory implements a_2<GetSearchResultsCommunity> {
  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchResultsCommunity_Factory(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetSearchResultsCommunity_Factory create(
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps the constructor. Argument order must match the field order used by get.
    return new GetSearchResultsCommunity_Factory(searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSearchResultsCommunity newInstance(SearchRepository searchRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSearchResultsCommunity(searchRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSearchResultsCommunity get() {
    // Nothing is cached: each call fetches fresh values from all three fields and constructs a new
    // GetSearchResultsCommunity.
    return newInstance(searchRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
