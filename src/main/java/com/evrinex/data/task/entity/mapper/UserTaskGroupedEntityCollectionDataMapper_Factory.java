/*
 * Dagger Factory that builds UserTaskGroupedEntityCollectionDataMapper from a
 * UserTaskGroupedEntityDataMapper and a PaginationEntityDataMapper. create() or the constructor
 * captures the two providers without resolving them, get() resolves both and forwards them to
 * newInstance, and newInstance calls the mapper's constructor directly.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserTaskGroupedEntityCollectionDataMapper_Factory implements Factory {
  private final Provider<UserTaskGroupedEntityDataMapper> userTaskGroupedEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public UserTaskGroupedEntityCollectionDataMapper_Factory(
      Provider<UserTaskGroupedEntityDataMapper> userTaskGroupedEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.userTaskGroupedEntityDataMapperProvider = userTaskGroupedEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public UserTaskGroupedEntityCollectionDataMapper get() {
    // Providers are resolved in argument order, the per-item mapper first and then the pagination
    // mapper; each call yields a new collection mapper.
    return newInstance(userTaskGroupedEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static UserTaskGroupedEntityCollectionDataMapper_Factory create(
      Provider<UserTaskGroupedEntityDataMapper> userTaskGroupedEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new UserTaskGroupedEntityCollectionDataMapper_Factory(userTaskGroupedEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Builds the mapper straight from instances already at hand, with no providers involved.
   */
  public static UserTaskGroupedEntityCollectionDataMapper newInstance(
      UserTaskGroupedEntityDataMapper userTaskGroupedEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new UserTaskGroupedEntityCollectionDataMapper(userTaskGroupedEntityDataMapper, paginationEntityDataMapper);
  }
}
