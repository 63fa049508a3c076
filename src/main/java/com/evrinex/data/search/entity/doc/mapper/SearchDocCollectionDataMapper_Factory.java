package com.evrinex.data.search.entity.doc.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchDocCollectionDataMapper, whose constructor is package-private, from two dependency
 * sources.
 */
public final class SearchDocCollectionDataMapper_Factory implements a_2 {
  private final a_2<SearchDocItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider;

  private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public SearchDocCollectionDataMapper_Factory(
      a_2<SearchDocItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider, a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider
  ) {
    this.searchBadgeItemEntityDataMapperProvider = searchBadgeItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  /**
   * Only stores the sources; the mapper is built in get().
   */
  public static SearchDocCollectionDataMapper_Factory create(
      a_2<SearchDocItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider, a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider
  ) {
    return new SearchDocCollectionDataMapper_Factory(searchBadgeItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static SearchDocCollectionDataMapper newInstance(
      SearchDocItemEntityDataMapper searchBadgeItemEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper
  ) {
    return new SearchDocCollectionDataMapper(searchBadgeItemEntityDataMapper, paginationEntityDataMapper);
  }

  @Override
  public SearchDocCollectionDataMapper get() {
    // Asks both sources on every call and returns a new mapper each time.
    return newInstance(searchBadgeItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }
}
