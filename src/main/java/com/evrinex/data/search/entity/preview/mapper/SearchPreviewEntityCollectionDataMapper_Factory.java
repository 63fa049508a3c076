/*
 * Supplies SearchPreviewEntityCollectionDataMapper instances through the dagger Factory interface.
 * create wraps two providers, and each get call pulls one value from each provider and passes both
 * to newInstance.
 */
package com.evrinex.data.search.entity.preview.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SearchPreviewEntityCollectionDataMapper, whose constructor is package-private, from the
 * two Provider fields.
 */
public final class SearchPreviewEntityCollectionDataMapper_Factory implements Factory<SearchPreviewEntityCollectionDataMapper> {
  private final Provider<SearchPreviewItemEntityDataMapper> searchPreviewItemEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  /**
   * Only stores the providers and asks none of them for a value until get runs, so the
   * dependencies are resolved lazily.
   */
  public SearchPreviewEntityCollectionDataMapper_Factory(
      Provider<SearchPreviewItemEntityDataMapper> searchPreviewItemEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.searchPreviewItemEntityDataMapperProvider = searchPreviewItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public SearchPreviewEntityCollectionDataMapper get() {
    // Nothing is cached here: each call asks both providers again and builds a new mapper, so any
    // sharing depends on what the providers return.
    return newInstance(searchPreviewItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the providers in the same
   * order.
   */
  public static SearchPreviewEntityCollectionDataMapper_Factory create(
      Provider<SearchPreviewItemEntityDataMapper> searchPreviewItemEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new SearchPreviewEntityCollectionDataMapper_Factory(searchPreviewItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Lets same-package code build the mapper directly from ready values, without the Provider fields.
   */
  public static SearchPreviewEntityCollectionDataMapper newInstance(
      SearchPreviewItemEntityDataMapper searchPreviewItemEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new SearchPreviewEntityCollectionDataMapper(searchPreviewItemEntityDataMapper, paginationEntityDataMapper);
  }
}
