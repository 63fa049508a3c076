package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.search.repository.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetSearchResultsPreview from the search repository and the two executors. Each is held in
 * a final Provider field.
 */
public final class GetSearchResultsPreview_Factory implements Factory<GetSearchResultsPreview> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchResultsPreview_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Only delegates to the constructor. The three arguments keep the same order as the constructor
   * and get.
   */
  public static GetSearchResultsPreview_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSearchResultsPreview_Factory(searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSearchResultsPreview newInstance(SearchRepository searchRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSearchResultsPreview(searchRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSearchResultsPreview get() {
    // Every call asks each field for a value again and constructs a new use case. The factory
    // holds no instance of its own.
    return newInstance(searchRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
