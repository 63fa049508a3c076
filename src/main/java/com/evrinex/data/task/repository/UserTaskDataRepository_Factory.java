package com.evrinex.data.task.repository;

import ba.a_2;

import com.evrinex.data.task.entity.mapper.CombinedTaskEntityCollectionDataMapper;
import com.evrinex.data.task.entity.mapper.UnitResultBodyEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UnitResultEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityCollectionDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;
import com.evrinex.data.task.repository.datasource.UserTaskDataStoreFactory;

/**
 * Builds UserTaskDataRepository from six suppliers, one per constructor argument. Nothing is
 * cached, so each get() yields a new repository holding whatever each supplier returns at that
 * moment.
 */
public final class UserTaskDataRepository_Factory implements a_2<UserTaskDataRepository> {
  private final a_2<UserTaskDataStoreFactory> userTaskDataStoreFactoryProvider;

  private final a_2<UserTaskEntityCollectionDataMapper>
      userTaskEntityCollectionDataMapperProvider;

  private final a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

  private final a_2<UnitResultBodyEntityDataMapper> unitResultBodyEntityDataMapperProvider;

  private final a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider;

  private final a_2<CombinedTaskEntityCollectionDataMapper>
      combinedTaskEntityCollectionDataMapperProvider;

  /**
   * Fields and parameters follow the repository constructor's order. Every supplier has a distinct
   * type, so a misplaced argument fails to compile.
   */
  public UserTaskDataRepository_Factory(
      a_2<UserTaskDataStoreFactory> userTaskDataStoreFactoryProvider,
      a_2<UserTaskEntityCollectionDataMapper> userTaskEntityCollectionDataMapperProvider,
      a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      a_2<UnitResultBodyEntityDataMapper> unitResultBodyEntityDataMapperProvider,
      a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider,
      a_2<CombinedTaskEntityCollectionDataMapper>
          combinedTaskEntityCollectionDataMapperProvider) {
    this.userTaskDataStoreFactoryProvider = userTaskDataStoreFactoryProvider;
    this.userTaskEntityCollectionDataMapperProvider = userTaskEntityCollectionDataMapperProvider;
    this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
    this.unitResultBodyEntityDataMapperProvider = unitResultBodyEntityDataMapperProvider;
    this.unitResultEntityDataMapperProvider = unitResultEntityDataMapperProvider;
    this.combinedTaskEntityCollectionDataMapperProvider =
        combinedTaskEntityCollectionDataMapperProvider;
  }

  @Override
  public UserTaskDataRepository get() {
    // Order must match the constructor: the data store factory first, then the five mappers in
    // declaration order.
    return newInstance(
        userTaskDataStoreFactoryProvider.get(),
        userTaskEntityCollectionDataMapperProvider.get(),
        userTaskEntityDataMapperProvider.get(),
        unitResultBodyEntityDataMapperProvider.get(),
        unitResultEntityDataMapperProvider.get(),
        combinedTaskEntityCollectionDataMapperProvider.get());
  }

  /**
   * Static shortcut for the constructor. It performs no checks, so null suppliers are stored as
   * given and fail only when get() calls them.
   */
  public static UserTaskDataRepository_Factory create(
      a_2<UserTaskDataStoreFactory> userTaskDataStoreFactoryProvider,
      a_2<UserTaskEntityCollectionDataMapper> userTaskEntityCollectionDataMapperProvider,
      a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      a_2<UnitResultBodyEntityDataMapper> unitResultBodyEntityDataMapperProvider,
      a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider,
      a_2<CombinedTaskEntityCollectionDataMapper>
          combinedTaskEntityCollectionDataMapperProvider) {
    return new UserTaskDataRepository_Factory(
        userTaskDataStoreFactoryProvider,
        userTaskEntityCollectionDataMapperProvider,
        userTaskEntityDataMapperProvider,
        unitResultBodyEntityDataMapperProvider,
        unitResultEntityDataMapperProvider,
        combinedTaskEntityCollectionDataMapperProvider);
  }

  /**
   * Used by get(), and by callers that already hold the resolved dependencies and need no
   * suppliers.
   */
  public static UserTaskDataRepository newInstance(
      UserTaskDataStoreFactory userTaskDataStoreFactory,
      UserTaskEntityCollectionDataMapper userTaskEntityCollectionDataMapper,
      UserTaskEntityDataMapper userTaskEntityDataMapper,
      UnitResultBodyEntityDataMapper unitResultBodyEntityDataMapper,
      UnitResultEntityDataMapper unitResultEntityDataMapper,
      CombinedTaskEntityCollectionDataMapper combinedTaskEntityCollectionDataMapper) {
    return new UserTaskDataRepository(
        userTaskDataStoreFactory,
        userTaskEntityCollectionDataMapper,
        userTaskEntityDataMapper,
        unitResultBodyEntityDataMapper,
        unitResultEntityDataMapper,
        combinedTaskEntityCollectionDataMapper);
  }
}
