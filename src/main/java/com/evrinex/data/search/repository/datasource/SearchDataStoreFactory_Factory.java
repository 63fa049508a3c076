package com.evrinex.data.search.repository.datasource;

import com.evrinex.data.search.network.SearchApi;

import n9.a_2;

public final class SearchDataStoreFactory_Factory implements a_2<SearchDataStoreFactory> {
  private final a_2<SearchApi> searchApiProvider;

  public SearchDataStoreFactory_Factory(a_2<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchDataStoreFactory get() {
    // The provider is read on every get(), so each call yields a new SearchDataStoreFactory.
    return newInstance(searchApiProvider.get());
  }

  public static SearchDataStoreFactory_Factory create(a_2<SearchApi> searchApiProvider) {
    return new SearchDataStoreFactory_Factory(searchApiProvider);
  }

  /**
   * Builds directly from a SearchApi that the caller already holds, without a provider.
   */
  public static SearchDataStoreFactory newInstance(SearchApi searchApi) {
    return new SearchDataStoreFactory(searchApi);
  }
}
