/*
 * Dagger factory for UserTaskEntityCollectionDataMapper: it holds providers for the item mapper
 * and the pagination mapper, and get() asks each provider for an instance at call time and hands
 * both to newInstance, which invokes the package-private constructor.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

public final class UserTaskEntityCollectionDataMapper_Factory implements Factory<UserTaskEntityCollectionDataMapper> {
  private final Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public UserTaskEntityCollectionDataMapper_Factory(
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public UserTaskEntityCollectionDataMapper get() {
    // Arguments go in constructor order, item mapper first and then pagination; because the two
    // types differ, swapping them would not compile.
    return newInstance(userTaskEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static UserTaskEntityCollectionDataMapper_Factory create(
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new UserTaskEntityCollectionDataMapper_Factory(userTaskEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Static entry point that skips the providers, usable when both mappers are already built.
   */
  public static UserTaskEntityCollectionDataMapper newInstance(
      UserTaskEntityDataMapper userTaskEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new UserTaskEntityCollectionDataMapper(userTaskEntityDataMapper, paginationEntityDataMapper);
  }
}
