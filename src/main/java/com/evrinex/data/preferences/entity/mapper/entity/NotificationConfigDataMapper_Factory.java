/*
 * Dagger factory for the notification config mapper, which is composed of a notification-type
 * mapper and a frequency mapper. Both providers are stored at construction and resolved only on
 * get(). Each get() therefore requests one of each dependency and wires them into a new config
 * mapper via newInstance().
 */
package com.evrinex.data.preferences.entity.mapper.entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationConfigDataMapper_Factory implements Factory<NotificationConfigDataMapper> {
  private final Provider<NotificationTypeDataMapper> notificationTypeMapperProvider;

  private final Provider<FrequencyDataMapper> frequencyDataMapperProvider;

  public NotificationConfigDataMapper_Factory(
      Provider<NotificationTypeDataMapper> notificationTypeMapperProvider,
      Provider<FrequencyDataMapper> frequencyDataMapperProvider) {
    this.notificationTypeMapperProvider = notificationTypeMapperProvider;
    this.frequencyDataMapperProvider = frequencyDataMapperProvider;
  }

  @Override
  public NotificationConfigDataMapper get() {
    // Resolves the type mapper first and then the frequency mapper, matching the constructor's
    // parameter order.
    return newInstance(notificationTypeMapperProvider.get(), frequencyDataMapperProvider.get());
  }

  public static NotificationConfigDataMapper_Factory create(
      Provider<NotificationTypeDataMapper> notificationTypeMapperProvider,
      Provider<FrequencyDataMapper> frequencyDataMapperProvider) {
    return new NotificationConfigDataMapper_Factory(notificationTypeMapperProvider, frequencyDataMapperProvider);
  }

  /**
   * Direct construction path for callers that already have both mappers, for example in tests.
   */
  public static NotificationConfigDataMapper newInstance(
      NotificationTypeDataMapper notificationTypeMapper,
      FrequencyDataMapper frequencyDataMapper) {
    return new NotificationConfigDataMapper(notificationTypeMapper, frequencyDataMapper);
  }
}
