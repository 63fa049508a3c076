package com.evrinex.data.task.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Builds UserTaskGroupedEntityCollectionDataMapper instances from two suppliers: one for the
 * per-item mapper and one for pagination.
 */
public final class UserTaskGroupedEntityCollectionDataMapper_Factory implements a_2 {
  private final a_2<UserTaskGroupedEntityDataMapper> userTaskGroupedEntityDataMapperProvider;

  private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public UserTaskGroupedEntityCollectionDataMapper_Factory(
      a_2<UserTaskGroupedEntityDataMapper> userTaskGroupedEntityDataMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.userTaskGroupedEntityDataMapperProvider = userTaskGroupedEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public UserTaskGroupedEntityCollectionDataMapper get() {
    // A new mapper is built on every get call. Arguments follow the constructor order: item mapper
    // first, pagination mapper second.
    return newInstance(userTaskGroupedEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static UserTaskGroupedEntityCollectionDataMapper_Factory create(
      a_2<UserTaskGroupedEntityDataMapper> userTaskGroupedEntityDataMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new UserTaskGroupedEntityCollectionDataMapper_Factory(userTaskGroupedEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static UserTaskGroupedEntityCollectionDataMapper newInstance(
      UserTaskGroupedEntityDataMapper userTaskGroupedEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    // Builds the mapper directly when both mappers are already at hand.
    return new UserTaskGroupedEntityCollectionDataMapper(userTaskGroupedEntityDataMapper, paginationEntityDataMapper);
  }
}
