/*
 * Dagger factory for SearchPostEntityCollectionDataMapper, holding providers for the item mapper
 * and the pagination mapper. create() and the public constructor only store the providers. Each
 * get() pulls one value from each provider and hands them to newInstance, which calls the
 * package-private constructor.
 */
package com.evrinex.data.search.entity.post.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPostEntityCollectionDataMapper_Factory implements Factory<SearchPostEntityCollectionDataMapper> {
  private final Provider<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public SearchPostEntityCollectionDataMapper_Factory(
      Provider<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.searchPostItemEntityDataMapperProvider = searchPostItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public SearchPostEntityCollectionDataMapper get() {
    // Each call returns a new mapper; the providers' scopes decide whether the two dependencies
    // are shared.
    return newInstance(searchPostItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static SearchPostEntityCollectionDataMapper_Factory create(
      Provider<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new SearchPostEntityCollectionDataMapper_Factory(searchPostItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Lets callers that already have both instances build the mapper without providers.
   */
  public static SearchPostEntityCollectionDataMapper newInstance(SearchPostItemEntityDataMapper searchPostItemEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new SearchPostEntityCollectionDataMapper(searchPostItemEntityDataMapper, paginationEntityDataMapper);
  }
}
