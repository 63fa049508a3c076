/*
 * Builds CombinedTaskEntityCollectionDataMapper for Dagger from two providers, a
 * UserTaskEntityDataMapper and a PaginationEntityDataMapper. create stores the providers, get asks
 * each one for an instance at call time, and newInstance passes ready instances to the constructor
 * in that order.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

public final class CombinedTaskEntityCollectionDataMapper_Factory implements Factory<CombinedTaskEntityCollectionDataMapper> {
  private final Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public CombinedTaskEntityCollectionDataMapper_Factory(
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public CombinedTaskEntityCollectionDataMapper get() {
    // Both providers are queried on every call, so each mapper gets whatever instances the
    // providers hand out at that moment, whether shared or new.
    return newInstance(
        userTaskEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static CombinedTaskEntityCollectionDataMapper_Factory create(
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    // This only wraps the providers. Neither one is called until get().
    return new CombinedTaskEntityCollectionDataMapper_Factory(
        userTaskEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static CombinedTaskEntityCollectionDataMapper newInstance(
      UserTaskEntityDataMapper userTaskEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    // Argument order matters: the user task mapper comes first and the pagination mapper second,
    // matching the constructor.
    return new CombinedTaskEntityCollectionDataMapper(
        userTaskEntityDataMapper, paginationEntityDataMapper);
  }
}
