/*
 * Dagger Factory for UserTaskDataRepository that holds six providers, one per constructor
 * argument. Each get() pulls a value from every provider and hands them to newInstance, which
 * calls the package-private constructor. The argument order in get, create and newInstance has to
 * match the constructor's parameter order. All six types differ, so a misordering fails to compile
 * instead of wiring the wrong mapper. Nothing is cached, so every get() builds a new repository.
 */
package com.evrinex.data.task.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.task.entity.mapper.CombinedTaskEntityCollectionDataMapper;
import com.evrinex.data.task.entity.mapper.UnitResultBodyEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UnitResultEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityCollectionDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;
import com.evrinex.data.task.repository.datasource.UserTaskDataStoreFactory;

public final class UserTaskDataRepository_Factory implements Factory<UserTaskDataRepository> {
  /**
   * Providers are held here and not resolved until get() runs.
   */
  private final Provider<UserTaskDataStoreFactory> userTaskDataStoreFactoryProvider;

  private final Provider<UserTaskEntityCollectionDataMapper>
      userTaskEntityCollectionDataMapperProvider;

  private final Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

  private final Provider<UnitResultBodyEntityDataMapper> unitResultBodyEntityDataMapperProvider;

  private final Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider;

  private final Provider<CombinedTaskEntityCollectionDataMapper>
      combinedTaskEntityCollectionDataMapperProvider;

  /**
   * Only stores the providers; no dependency is resolved during construction.
   */
  public UserTaskDataRepository_Factory(
      Provider<UserTaskDataStoreFactory> userTaskDataStoreFactoryProvider,
      Provider<UserTaskEntityCollectionDataMapper> userTaskEntityCollectionDataMapperProvider,
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<UnitResultBodyEntityDataMapper> unitResultBodyEntityDataMapperProvider,
      Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider,
      Provider<CombinedTaskEntityCollectionDataMapper>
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
    // Calls each provider once, in constructor order, every time this method runs.
    return newInstance(
        userTaskDataStoreFactoryProvider.get(),
        userTaskEntityCollectionDataMapperProvider.get(),
        userTaskEntityDataMapperProvider.get(),
        unitResultBodyEntityDataMapperProvider.get(),
        unitResultEntityDataMapperProvider.get(),
        combinedTaskEntityCollectionDataMapperProvider.get());
  }

  /**
   * Static entry point for building the factory; it does the same as calling the public
   * constructor.
   */
  public static UserTaskDataRepository_Factory create(
      Provider<UserTaskDataStoreFactory> userTaskDataStoreFactoryProvider,
      Provider<UserTaskEntityCollectionDataMapper> userTaskEntityCollectionDataMapperProvider,
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<UnitResultBodyEntityDataMapper> unitResultBodyEntityDataMapperProvider,
      Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider,
      Provider<CombinedTaskEntityCollectionDataMapper>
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
   * Builds a repository directly from ready instances, skipping the providers. Being in the same
   * package lets it reach the package-private constructor.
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
