/*
 * Supplies NotificationDataRepository objects to Dagger from three providers: the data store
 * factory, the PreferencesDataMapper and the PreferencesItemDataMapper. The providers are stored
 * by the constructor or by create(). Each get() call resolves all three and hands them to
 * newInstance, which invokes the repository constructor. newInstance can also be called with ready
 * objects, which skips the providers entirely.
 */
package com.evrinex.data.preferences.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.preferences.entity.mapper.entity.PreferencesDataMapper;
import com.evrinex.data.preferences.entity.mapper.item.PreferencesItemDataMapper;
import com.evrinex.data.preferences.repository.datasource.NotificationDataStoreFactory;

public final class NotificationDataRepository_Factory implements Factory<NotificationDataRepository> {
  private final Provider<NotificationDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<PreferencesDataMapper> preferencesDataMapperProvider;

  private final Provider<PreferencesItemDataMapper> preferencesItemDataMapperProvider;

  public NotificationDataRepository_Factory(
      Provider<NotificationDataStoreFactory> dataStoreFactoryProvider,
      Provider<PreferencesDataMapper> preferencesDataMapperProvider,
      Provider<PreferencesItemDataMapper> preferencesItemDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.preferencesDataMapperProvider = preferencesDataMapperProvider;
    this.preferencesItemDataMapperProvider = preferencesItemDataMapperProvider;
  }

  @Override
  public NotificationDataRepository get() {
    // Arguments are evaluated left to right, so the store factory provider is asked first. The
    // order matches the repository constructor's parameters, and because all three types differ, a
    // swapped argument would not compile.
    return newInstance(dataStoreFactoryProvider.get(), preferencesDataMapperProvider.get(), preferencesItemDataMapperProvider.get());
  }

  public static NotificationDataRepository_Factory create(
      Provider<NotificationDataStoreFactory> dataStoreFactoryProvider,
      Provider<PreferencesDataMapper> preferencesDataMapperProvider,
      Provider<PreferencesItemDataMapper> preferencesItemDataMapperProvider) {
    return new NotificationDataRepository_Factory(dataStoreFactoryProvider, preferencesDataMapperProvider, preferencesItemDataMapperProvider);
  }

  public static NotificationDataRepository newInstance(
      NotificationDataStoreFactory dataStoreFactory, PreferencesDataMapper preferencesDataMapper,
      PreferencesItemDataMapper preferencesItemDataMapper) {
    return new NotificationDataRepository(dataStoreFactory, preferencesDataMapper, preferencesItemDataMapper);
  }
}
