package com.evrinex.core.search.interactor;

import com.evrinex.core.search.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetSearchResultsUserTask from a Provider field that is assigned once in the constructor
 * and never replaced.
 */
public final class GetSearchResultsUserTask_Factory implements Factory<GetSearchResultsUserTask> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchResultsUserTask_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor and takes the same field.
   */
  public static GetSearchResultsUserTask_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchResultsUserTask_Factory(searchRepositoryProvider);
  }

  public static GetSearchResultsUserTask newInstance(SearchRepository searchRepository) {
    return new GetSearchResultsUserTask(searchRepository);
  }

  @Override
  public GetSearchResultsUserTask get() {
    // Calls get on the field every time, so every call yields a new
    // GetSearchResultsUserTask.
    return newInstance(searchRepositoryProvider.get());
  }
}
