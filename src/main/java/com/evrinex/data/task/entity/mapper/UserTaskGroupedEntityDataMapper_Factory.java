package com.evrinex.data.task.entity.mapper;

import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;

import n9.a_2;

/**
 * Builds UserTaskGroupedEntityDataMapper instances from three suppliers: the user task mapper, the
 * task program mapper and the combined task collection mapper.
 */
public final class UserTaskGroupedEntityDataMapper_Factory implements a_2 {
  private final a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

  private final a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;

  private final a_2<CombinedTaskEntityCollectionDataMapper> combinedTaskEntityCollectionDataMapperProvider;

  public UserTaskGroupedEntityDataMapper_Factory(
      a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      a_2<CombinedTaskEntityCollectionDataMapper> combinedTaskEntityCollectionDataMapperProvider) {
    this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
    this.braraNiaEntityDataMapperProvider = braraNiaEntityDataMapperProvider;
    this.combinedTaskEntityCollectionDataMapperProvider = combinedTaskEntityCollectionDataMapperProvider;
  }

  @Override
  public UserTaskGroupedEntityDataMapper get() {
    // All three suppliers are queried on each get call. Their results are passed in constructor
    // order: user task, then task program, then combined collection mapper.
    return newInstance(userTaskEntityDataMapperProvider.get(), braraNiaEntityDataMapperProvider.get(), combinedTaskEntityCollectionDataMapperProvider.get());
  }

  public static UserTaskGroupedEntityDataMapper_Factory create(
      a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      a_2<CombinedTaskEntityCollectionDataMapper> combinedTaskEntityCollectionDataMapperProvider) {
    return new UserTaskGroupedEntityDataMapper_Factory(userTaskEntityDataMapperProvider, braraNiaEntityDataMapperProvider, combinedTaskEntityCollectionDataMapperProvider);
  }

  public static UserTaskGroupedEntityDataMapper newInstance(
      UserTaskEntityDataMapper userTaskEntityDataMapper,
      BraraNiaEntityDataMapper braraNiaEntityDataMapper,
      CombinedTaskEntityCollectionDataMapper combinedTaskEntityCollectionDataMapper) {
    // Builds the mapper directly from mappers already in hand, without going through the
    // suppliers.
    return new UserTaskGroupedEntityDataMapper(userTaskEntityDataMapper, braraNiaEntityDataMapper, combinedTaskEntityCollectionDataMapper);
  }
}
