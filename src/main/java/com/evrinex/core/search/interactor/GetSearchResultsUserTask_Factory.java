package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.search.repository.SearchRepository;

import n9.a_2;

/**
 * Builds GetSearchResultsUserTask from three a_2 fields that are assigned once in the constructor
 * and never replaced.
 */
public final class GetSearchResultsUserTask_Factory implements a_2<GetSearchResultsUserTask> {
  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchResultsUserTask_Factory(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Equivalent to calling the constructor and takes the same three fields in the same order.
   */
  public static GetSearchResultsUserTask_Factory create(
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSearchResultsUserTask_Factory(searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSearchResultsUserTask newInstance(SearchRepository searchRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSearchResultsUserTask(searchRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSearchResultsUserTask get() {
    // Calls get on each field every time and in a fixed order, so every call yields a new
    // GetSearchResultsUserTask.
    return newInstance(searchRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
