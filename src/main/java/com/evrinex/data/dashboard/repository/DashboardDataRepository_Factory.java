/*
 * Dagger factory for DashboardDataRepository that takes the data store factory and the collection
 * mapper as providers and passes their current values to the package-private constructor.
 */
package com.evrinex.data.dashboard.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.dashboard.repository.datasource.DashboardDataStoreFactory;
import com.evrinex.data.task.entity.mapper.UserTaskEntityCollectionDataMapper;

public final class DashboardDataRepository_Factory implements Factory<DashboardDataRepository> {
  private final Provider<DashboardDataStoreFactory> dashboardDataStoreFactoryProvider;

  private final Provider<UserTaskEntityCollectionDataMapper> dataMapperProvider;

  public DashboardDataRepository_Factory(
      Provider<DashboardDataStoreFactory> dashboardDataStoreFactoryProvider,
      Provider<UserTaskEntityCollectionDataMapper> dataMapperProvider) {
    this.dashboardDataStoreFactoryProvider = dashboardDataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public DashboardDataRepository get() {
    // Both providers are read on every get(), and each call returns a new repository, so results
    // share objects only when the providers themselves hand back the same ones.
    return newInstance(dashboardDataStoreFactoryProvider.get(), dataMapperProvider.get());
  }

  public static DashboardDataRepository_Factory create(
      Provider<DashboardDataStoreFactory> dashboardDataStoreFactoryProvider,
      Provider<UserTaskEntityCollectionDataMapper> dataMapperProvider) {
    return new DashboardDataRepository_Factory(dashboardDataStoreFactoryProvider, dataMapperProvider);
  }

  /**
   * Builds the repository straight from supplied instances. get() also goes through here, so both
   * paths construct it the same way.
   */
  public static DashboardDataRepository newInstance(DashboardDataStoreFactory dashboardDataStoreFactory,
      UserTaskEntityCollectionDataMapper dataMapper) {
    return new DashboardDataRepository(dashboardDataStoreFactory, dataMapper);
  }
}
