package com.evrinex.data.preferences.repository;

import ba.a_2;

import com.evrinex.data.preferences.entity.mapper.entity.PreferencesDataMapper;
import com.evrinex.data.preferences.entity.mapper.item.PreferencesItemDataMapper;
import com.evrinex.data.preferences.repository.datasource.NotificationDataStoreFactory;

/**
 * Builds NotificationDataRepository from three supplied collaborators, and reads each one again on
 * every get().
 */
public final class NotificationDataRepository_Factory implements a_2<NotificationDataRepository> {
  private final a_2<NotificationDataStoreFactory> dataStoreFactoryProvider;

  private final a_2<PreferencesDataMapper> preferencesDataMapperProvider;

  private final a_2<PreferencesItemDataMapper> preferencesItemDataMapperProvider;

  public NotificationDataRepository_Factory(
      a_2<NotificationDataStoreFactory> dataStoreFactoryProvider,
      a_2<PreferencesDataMapper> preferencesDataMapperProvider,
      a_2<PreferencesItemDataMapper> preferencesItemDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.preferencesDataMapperProvider = preferencesDataMapperProvider;
    this.preferencesItemDataMapperProvider = preferencesItemDataMapperProvider;
  }

  @Override
  public NotificationDataRepository get() {
    // Argument order must match the NotificationDataRepository constructor: store factory, entity
    // mapper, then item mapper. The two mappers are distinct types, so swapping them fails to
    // compile.
    return newInstance(dataStoreFactoryProvider.get(), preferencesDataMapperProvider.get(), preferencesItemDataMapperProvider.get());
  }

  public static NotificationDataRepository_Factory create(
      a_2<NotificationDataStoreFactory> dataStoreFactoryProvider,
      a_2<PreferencesDataMapper> preferencesDataMapperProvider,
      a_2<PreferencesItemDataMapper> preferencesItemDataMapperProvider) {
    return new NotificationDataRepository_Factory(dataStoreFactoryProvider, preferencesDataMapperProvider, preferencesItemDataMapperProvider);
  }

  public static NotificationDataRepository newInstance(
      NotificationDataStoreFactory dataStoreFactory, PreferencesDataMapper preferencesDataMapper,
      PreferencesItemDataMapper preferencesItemDataMapper) {
    // Lets callers that already hold the three instances build the repository without going
    // through the suppliers.
    return new NotificationDataRepository(dataStoreFactory, preferencesDataMapper, preferencesItemDataMapper);
  }
}
