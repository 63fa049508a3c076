/*
 * Dagger Factory for UserTaskGroupedEntityDataMapper, which depends on three other mappers:
 * UserTaskEntityDataMapper and CombinedTaskEntityCollectionDataMapper from this package and
 * BraraNiaEntityDataMapper from the program package. The three providers are stored by create() or
 * the constructor, resolved only in get(), and passed in that fixed order to newInstance, which
 * calls the constructor.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserTaskGroupedEntityDataMapper_Factory implements Factory {
  private final Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

  private final Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;

  private final Provider<CombinedTaskEntityCollectionDataMapper> combinedTaskEntityCollectionDataMapperProvider;

  public UserTaskGroupedEntityDataMapper_Factory(
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      Provider<CombinedTaskEntityCollectionDataMapper> combinedTaskEntityCollectionDataMapperProvider) {
    this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
    this.braraNiaEntityDataMapperProvider = braraNiaEntityDataMapperProvider;
    this.combinedTaskEntityCollectionDataMapperProvider = combinedTaskEntityCollectionDataMapperProvider;
  }

  @Override
  public UserTaskGroupedEntityDataMapper get() {
    // Each get() asks all three providers again and builds a new mapper, so whether the inner
    // mappers are shared depends only on what the providers return.
    return newInstance(userTaskEntityDataMapperProvider.get(), braraNiaEntityDataMapperProvider.get(), combinedTaskEntityCollectionDataMapperProvider.get());
  }

  public static UserTaskGroupedEntityDataMapper_Factory create(
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      Provider<CombinedTaskEntityCollectionDataMapper> combinedTaskEntityCollectionDataMapperProvider) {
    return new UserTaskGroupedEntityDataMapper_Factory(userTaskEntityDataMapperProvider, braraNiaEntityDataMapperProvider, combinedTaskEntityCollectionDataMapperProvider);
  }

  /**
   * Argument order must match the constructor's: user task mapper, BraraNia mapper, then combined
   * task collection mapper.
   */
  public static UserTaskGroupedEntityDataMapper newInstance(
      UserTaskEntityDataMapper userTaskEntityDataMapper,
      BraraNiaEntityDataMapper braraNiaEntityDataMapper,
      CombinedTaskEntityCollectionDataMapper combinedTaskEntityCollectionDataMapper) {
    return new UserTaskGroupedEntityDataMapper(userTaskEntityDataMapper, braraNiaEntityDataMapper, combinedTaskEntityCollectionDataMapper);
  }
}
