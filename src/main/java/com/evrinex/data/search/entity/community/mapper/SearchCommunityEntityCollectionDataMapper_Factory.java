package com.evrinex.data.search.entity.community.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchCommunityEntityCollectionDataMapper from two dependency sources, since that
 * mapper's constructor is package-private.
 */
public final class SearchCommunityEntityCollectionDataMapper_Factory implements a_2 {
  private final a_2<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider;

  private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public SearchCommunityEntityCollectionDataMapper_Factory(
      a_2<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider, a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider
  ) {
    this.searchCommunityItemEntityDataMapperProvider = searchCommunityItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  /**
   * Only stores the sources; no mapper is built until get() is called.
   */
  public static SearchCommunityEntityCollectionDataMapper_Factory create(
      a_2<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider, a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider
  ) {
    return new SearchCommunityEntityCollectionDataMapper_Factory(searchCommunityItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static SearchCommunityEntityCollectionDataMapper newInstance(
      SearchCommunityItemEntityDataMapper searchCommunityItemEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper
  ) {
    return new SearchCommunityEntityCollectionDataMapper(searchCommunityItemEntityDataMapper, paginationEntityDataMapper);
  }

  @Override
  public SearchCommunityEntityCollectionDataMapper get() {
    // Both sources are asked again on every call and a new mapper is returned each time; nothing
    // is cached here.
    return newInstance(searchCommunityItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }
}
