package com.evrinex.core.search.interactor;

import com.evrinex.core.search.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetSearchResultsPreview from the search repository, held in a final Provider field.
 */
public final class GetSearchResultsPreview_Factory implements Factory<GetSearchResultsPreview> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchResultsPreview_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Only delegates to the constructor.
   */
  public static GetSearchResultsPreview_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchResultsPreview_Factory(searchRepositoryProvider);
  }

  public static GetSearchResultsPreview newInstance(SearchRepository searchRepository) {
    return new GetSearchResultsPreview(searchRepository);
  }

  @Override
  public GetSearchResultsPreview get() {
    // Every call asks the field for a value again and constructs a new use case. The factory
    // holds no instance of its own.
    return newInstance(searchRepositoryProvider.get());
  }
}
