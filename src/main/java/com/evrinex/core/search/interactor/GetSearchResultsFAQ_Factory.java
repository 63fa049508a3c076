package com.evrinex.core.search.interactor;

import com.evrinex.core.search.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetSearchResultsFAQ from a Provider field holding the search repository.
 */
public final class GetSearchResultsFAQ_Factory implements Factory<GetSearchResultsFAQ> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchResultsFAQ_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Plain static alternative to the constructor with the same parameter.
   */
  public static GetSearchResultsFAQ_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchResultsFAQ_Factory(searchRepositoryProvider);
  }

  public static GetSearchResultsFAQ newInstance(SearchRepository searchRepository) {
    // Static, so the use case can be built from ready dependencies without a factory instance.
    return new GetSearchResultsFAQ(searchRepository);
  }

  @Override
  public GetSearchResultsFAQ get() {
    // Each call reads the field again and returns a new use case. No instance is kept between
    // calls.
    return newInstance(searchRepositoryProvider.get());
  }
}
