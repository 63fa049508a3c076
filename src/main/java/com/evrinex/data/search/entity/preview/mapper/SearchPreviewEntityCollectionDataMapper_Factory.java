package com.evrinex.data.search.entity.preview.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchPreviewEntityCollectionDataMapper, whose constructor is package-private, from the
 * two a_2 fields.
 */
public final class SearchPreviewEntityCollectionDataMapper_Factory implements a_2<SearchPreviewEntityCollectionDataMapper> {
  private final a_2<SearchPreviewItemEntityDataMapper> searchPreviewItemEntityDataMapperProvider;

  private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public SearchPreviewEntityCollectionDataMapper_Factory(
      a_2<SearchPreviewItemEntityDataMapper> searchPreviewItemEntityDataMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.searchPreviewItemEntityDataMapperProvider = searchPreviewItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public SearchPreviewEntityCollectionDataMapper get() {
    // Each call creates a new mapper and calls get() on both fields again. Nothing is cached here.
    return newInstance(searchPreviewItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static SearchPreviewEntityCollectionDataMapper_Factory create(
      a_2<SearchPreviewItemEntityDataMapper> searchPreviewItemEntityDataMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new SearchPreviewEntityCollectionDataMapper_Factory(searchPreviewItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Lets same-package code build the mapper directly from ready values, without the a_2 fields.
   */
  public static SearchPreviewEntityCollectionDataMapper newInstance(
      SearchPreviewItemEntityDataMapper searchPreviewItemEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new SearchPreviewEntityCollectionDataMapper(searchPreviewItemEntityDataMapper, paginationEntityDataMapper);
  }
}
