/*
 * Supplies BraraNiaEntityCollectionDataMapper through Dagger's Factory interface: the constructor
 * or create() stores a provider for the item mapper and one for the pagination mapper, and get()
 * reads both providers and passes the results to newInstance(). newInstance() calls the mapper's
 * package-private constructor, which this class can do only because it shares that package.
 */
package com.evrinex.data.program.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

/**
 * Every get() builds a new BraraNiaEntityCollectionDataMapper. No instance is kept here.
 */
public final class BraraNiaEntityCollectionDataMapper_Factory
    implements Factory<BraraNiaEntityCollectionDataMapper> {
  private final Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public BraraNiaEntityCollectionDataMapper_Factory(
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.braraNiaEntityDataMapperProvider = braraNiaEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  /**
   * Only wraps the providers; none of them is read until get() runs.
   */
  public static BraraNiaEntityCollectionDataMapper_Factory create(
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new BraraNiaEntityCollectionDataMapper_Factory(
        braraNiaEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static BraraNiaEntityCollectionDataMapper newInstance(
      BraraNiaEntityDataMapper braraNiaEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new BraraNiaEntityCollectionDataMapper(
        braraNiaEntityDataMapper, paginationEntityDataMapper);
  }

  @Override
  public BraraNiaEntityCollectionDataMapper get() {
    // Both providers are queried on every call, so whether mappers are shared between instances
    // depends on how those providers are scoped.
    return newInstance(
        braraNiaEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }
}
