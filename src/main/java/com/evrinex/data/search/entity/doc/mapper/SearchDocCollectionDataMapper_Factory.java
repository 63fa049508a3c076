/*
 * Supplies SearchDocCollectionDataMapper to the Dagger graph from two providers, one for the item
 * mapper and one for pagination. get resolves both and forwards them to newInstance, which can
 * call the package-private constructor because it lives in the same package.
 */
package com.evrinex.data.search.entity.doc.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchDocCollectionDataMapper_Factory implements Factory {
  private final Provider<SearchDocItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public SearchDocCollectionDataMapper_Factory(
      Provider<SearchDocItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider
  ) {
    this.searchBadgeItemEntityDataMapperProvider = searchBadgeItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  /**
   * Static counterpart to the constructor, returning a new factory on each call.
   */
  public static SearchDocCollectionDataMapper_Factory create(
      Provider<SearchDocItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider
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
    // Both providers are queried on every call and a fresh mapper is built, so sharing depends on
    // how the providers are scoped.
    return newInstance(searchBadgeItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }
}
