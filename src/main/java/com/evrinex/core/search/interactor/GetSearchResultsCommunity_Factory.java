package com.evrinex.core.search.interactor;

import com.evrinex.core.search.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetSearchResultsCommunity from a repository field, final and set only in the constructor.
 */
public final class GetSearchResultsCommunity_Factory implements Factory<GetSearchResultsCommunity> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchResultsCommunity_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static GetSearchResultsCommunity_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    // Only wraps the constructor.
    return new GetSearchResultsCommunity_Factory(searchRepositoryProvider);
  }

  public static GetSearchResultsCommunity newInstance(SearchRepository searchRepository) {
    return new GetSearchResultsCommunity(searchRepository);
  }

  @Override
  public GetSearchResultsCommunity get() {
    // Nothing is cached: each call fetches a fresh value from the field and constructs a new
    // GetSearchResultsCommunity.
    return newInstance(searchRepositoryProvider.get());
  }
}
