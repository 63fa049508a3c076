/*
 * Dagger factory for the notification mapper, which combines a transport-type mapper with a
 * notification config mapper. The providers are held until get(), which resolves both of them and
 * passes them positionally to newInstance(). Through these providers, one get() can cascade into
 * building the config mapper and its own type and frequency mappers.
 */
package com.evrinex.data.preferences.entity.mapper.entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationDataMapper_Factory implements Factory<NotificationDataMapper> {
  private final Provider<TransportTypeDataMapper> transportMapperProvider;

  private final Provider<NotificationConfigDataMapper> notificationConfigDataMapperProvider;

  public NotificationDataMapper_Factory(Provider<TransportTypeDataMapper> transportMapperProvider,
      Provider<NotificationConfigDataMapper> notificationConfigDataMapperProvider) {
    this.transportMapperProvider = transportMapperProvider;
    this.notificationConfigDataMapperProvider = notificationConfigDataMapperProvider;
  }

  @Override
  public NotificationDataMapper get() {
    // Transport mapper first, config mapper second; swapping them would not compile, because the
    // two types differ.
    return newInstance(transportMapperProvider.get(), notificationConfigDataMapperProvider.get());
  }

  public static NotificationDataMapper_Factory create(
      Provider<TransportTypeDataMapper> transportMapperProvider,
      Provider<NotificationConfigDataMapper> notificationConfigDataMapperProvider) {
    return new NotificationDataMapper_Factory(transportMapperProvider, notificationConfigDataMapperProvider);
  }

  /**
   * Builds the mapper from ready instances, skipping provider resolution.
   */
  public static NotificationDataMapper newInstance(TransportTypeDataMapper transportMapper,
      NotificationConfigDataMapper notificationConfigDataMapper) {
    return new NotificationDataMapper(transportMapper, notificationConfigDataMapper);
  }
}
