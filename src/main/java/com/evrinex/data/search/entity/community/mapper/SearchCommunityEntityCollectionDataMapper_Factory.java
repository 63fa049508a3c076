/*
 * Supplies SearchCommunityEntityCollectionDataMapper to the Dagger graph. It holds one provider
 * for the item mapper and one for the pagination mapper. get resolves both and passes them to
 * newInstance, which can call the package-private constructor because it sits in the same package,
 * while create is a static alternative to the public constructor.
 */
package com.evrinex.data.search.entity.community.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchCommunityEntityCollectionDataMapper_Factory implements Factory {
  private final Provider<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public SearchCommunityEntityCollectionDataMapper_Factory(
      Provider<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider
  ) {
    this.searchCommunityItemEntityDataMapperProvider = searchCommunityItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  public static SearchCommunityEntityCollectionDataMapper_Factory create(
      Provider<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider
  ) {
    return new SearchCommunityEntityCollectionDataMapper_Factory(searchCommunityItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Builds a mapper directly for callers that already hold both dependencies, without going
   * through providers.
   */
  public static SearchCommunityEntityCollectionDataMapper newInstance(
      SearchCommunityItemEntityDataMapper searchCommunityItemEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper
  ) {
    return new SearchCommunityEntityCollectionDataMapper(searchCommunityItemEntityDataMapper, paginationEntityDataMapper);
  }

  @Override
  public SearchCommunityEntityCollectionDataMapper get() {
    // Each call asks both providers again and builds a new mapper, so whether the dependencies are
    // shared depends on how those providers are scoped.
    return newInstance(searchCommunityItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }
}
