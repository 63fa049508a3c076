/*
 * Dagger factory that builds SearchFAQCollectionDataMapper from two providers, one for the item
 * mapper and one for the pagination mapper. create() and the public constructor only store the
 * providers. Each get() asks both providers for a value and passes the pair to newInstance, which
 * calls the package-private constructor.
 */
package com.evrinex.data.search.entity.faq.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchFAQCollectionDataMapper_Factory implements Factory<SearchFAQCollectionDataMapper> {
  private final Provider<SearchFAQEntityDataMapper> searchBadgeItemEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public SearchFAQCollectionDataMapper_Factory(
      Provider<SearchFAQEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.searchBadgeItemEntityDataMapperProvider = searchBadgeItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public SearchFAQCollectionDataMapper get() {
    // Builds a new mapper on every call; the providers, not this factory, decide whether the two
    // dependencies are shared between calls.
    return newInstance(searchBadgeItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static SearchFAQCollectionDataMapper_Factory create(
      Provider<SearchFAQEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new SearchFAQCollectionDataMapper_Factory(searchBadgeItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Builds the mapper directly from instances the caller already has, without going through the
   * providers.
   */
  public static SearchFAQCollectionDataMapper newInstance(SearchFAQEntityDataMapper searchBadgeItemEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
    return new SearchFAQCollectionDataMapper(searchBadgeItemEntityDataMapper, paginationEntityDataMapper);
  }
}
