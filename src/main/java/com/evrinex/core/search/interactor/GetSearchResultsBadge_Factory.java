package com.evrinex.core.search.interactor;

import com.evrinex.core.search.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetSearchResultsBadge from the search repository, held as a Provider field assigned once
 * in the constructor.
 */
public final class GetSearchResultsBadge_Factory implements Factory<GetSearchResultsBadge> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchResultsBadge_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Does the same as the constructor and takes the same field.
   */
  public static GetSearchResultsBadge_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchResultsBadge_Factory(searchRepositoryProvider);
  }

  public static GetSearchResultsBadge newInstance(SearchRepository searchRepository) {
    return new GetSearchResultsBadge(searchRepository);
  }

  @Override
  public GetSearchResultsBadge get() {
    // Calls get on the field on every call, so each call yields a separate use case instance.
    return newInstance(searchRepositoryProvider.get());
  }
}
