/*
 * Dagger factory for the top-level item preferences mapper, which depends only on an item
 * notification mapper. The provider is resolved anew on every get(), so the whole item-mapper
 * chain beneath it may be rebuilt for each preferences mapper.
 */
package com.evrinex.data.preferences.entity.mapper.item;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesItemDataMapper_Factory implements Factory<PreferencesItemDataMapper> {
  private final Provider<NotificationItemDataMapper> mapperProvider;

  public PreferencesItemDataMapper_Factory(Provider<NotificationItemDataMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PreferencesItemDataMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static PreferencesItemDataMapper_Factory create(
      Provider<NotificationItemDataMapper> mapperProvider) {
    return new PreferencesItemDataMapper_Factory(mapperProvider);
  }

  /**
   * Wraps a notification mapper the caller already holds, bypassing the provider.
   */
  public static PreferencesItemDataMapper newInstance(NotificationItemDataMapper mapper) {
    return new PreferencesItemDataMapper(mapper);
  }
}
