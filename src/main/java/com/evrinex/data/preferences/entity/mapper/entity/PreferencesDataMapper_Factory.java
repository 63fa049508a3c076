/*
 * Dagger factory for the top-level preferences mapper, which depends on a single notification
 * mapper. The provider is resolved on each get(), so each preferences mapper receives whatever
 * notification mapper the binding supplies at that moment.
 */
package com.evrinex.data.preferences.entity.mapper.entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesDataMapper_Factory implements Factory<PreferencesDataMapper> {
  private final Provider<NotificationDataMapper> mapperProvider;

  public PreferencesDataMapper_Factory(Provider<NotificationDataMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PreferencesDataMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static PreferencesDataMapper_Factory create(Provider<NotificationDataMapper> mapperProvider) {
    return new PreferencesDataMapper_Factory(mapperProvider);
  }

  /**
   * Wraps an existing notification mapper without consulting any provider.
   */
  public static PreferencesDataMapper newInstance(NotificationDataMapper mapper) {
    return new PreferencesDataMapper(mapper);
  }
}
