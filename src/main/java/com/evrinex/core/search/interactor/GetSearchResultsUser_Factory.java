package com.evrinex.core.search.interactor;

import com.evrinex.core.search.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetSearchResultsUser from the search repository field, final and set only in the
 * constructor.
 */
public final class GetSearchResultsUser_Factory implements Factory<GetSearchResultsUser> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchResultsUser_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static GetSearchResultsUser_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchResultsUser_Factory(searchRepositoryProvider);
  }

  public static GetSearchResultsUser newInstance(SearchRepository searchRepository) {
    return new GetSearchResultsUser(searchRepository);
  }

  @Override
  public GetSearchResultsUser get() {
    // Nothing is reused: each call fetches the field's value and returns a new
    // GetSearchResultsUser.
    return newInstance(searchRepositoryProvider.get());
  }
}
