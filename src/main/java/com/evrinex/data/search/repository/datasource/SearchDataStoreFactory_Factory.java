/*
 * Supplies SearchDataStoreFactory instances to Dagger: each get() call pulls a SearchApi from the
 * provider and passes it to newInstance, so every call builds a new factory. newInstance lets
 * callers that already hold a SearchApi skip the provider.
 */
package com.evrinex.data.search.repository.datasource;

import com.evrinex.data.search.network.SearchApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchDataStoreFactory_Factory implements Factory<SearchDataStoreFactory> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchDataStoreFactory_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchDataStoreFactory get() {
    return newInstance(searchApiProvider.get());
  }

  public static SearchDataStoreFactory_Factory create(Provider<SearchApi> searchApiProvider) {
    return new SearchDataStoreFactory_Factory(searchApiProvider);
  }

  public static SearchDataStoreFactory newInstance(SearchApi searchApi) {
    return new SearchDataStoreFactory(searchApi);
  }
}
