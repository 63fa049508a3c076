/*
 * Dagger Factory for ReportReviewCollectionDataMapper, whose constructor is package-private:
 * create stores the two mapper providers, get resolves both, and newInstance calls the constructor
 * from this package.
 */
package com.evrinex.data.review.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

public final class ReportReviewCollectionDataMapper_Factory implements Factory {
  /**
   * Supplies the ReportReviewEntityDataMapper that becomes the collection mapper's item mapper.
   */
  private final Provider<ReportReviewEntityDataMapper> searchUserTaskItemEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public ReportReviewCollectionDataMapper_Factory(
      Provider<ReportReviewEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.searchUserTaskItemEntityDataMapperProvider = searchUserTaskItemEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public ReportReviewCollectionDataMapper get() {
    // Both providers are read on every call and a new collection mapper is built each time;
    // whether the inner mappers are shared depends on how the providers are scoped.
    return newInstance(searchUserTaskItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers on every call; no instance is shared.
   */
  public static ReportReviewCollectionDataMapper_Factory create(
      Provider<ReportReviewEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new ReportReviewCollectionDataMapper_Factory(searchUserTaskItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static ReportReviewCollectionDataMapper newInstance(
      ReportReviewEntityDataMapper searchUserTaskItemEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new ReportReviewCollectionDataMapper(searchUserTaskItemEntityDataMapper, paginationEntityDataMapper);
  }
}
