package com.evrinex.data.preferences.entity.mapper.entity;

import inject.Factory;

/**
 * Combines a transport type mapper with a config mapper to build a NotificationDataMapper.
 */
public final class NotificationDataMapper_Factory implements Factory<NotificationDataMapper> {
  private final Factory<TransportTypeDataMapper> transportMapperProvider;

  private final Factory<NotificationConfigDataMapper> notificationConfigDataMapperProvider;

  public NotificationDataMapper_Factory(Factory<TransportTypeDataMapper> transportMapperProvider,
      Factory<NotificationConfigDataMapper> notificationConfigDataMapperProvider) {
    this.transportMapperProvider = transportMapperProvider;
    this.notificationConfigDataMapperProvider = notificationConfigDataMapperProvider;
  }

  /**
   * Transport mapper is resolved before the config mapper, and both are resolved again each time,
   * so every mapper returned may hold different instances.
   */
  @Override
  public NotificationDataMapper get() {
    return newInstance(transportMapperProvider.get(), notificationConfigDataMapperProvider.get());
  }

  /**
   * A new factory per call; providers are stored, not invoked.
   */
  public static NotificationDataMapper_Factory create(
      Factory<TransportTypeDataMapper> transportMapperProvider,
      Factory<NotificationConfigDataMapper> notificationConfigDataMapperProvider) {
    return new NotificationDataMapper_Factory(transportMapperProvider, notificationConfigDataMapperProvider);
  }

  public static NotificationDataMapper newInstance(TransportTypeDataMapper transportMapper,
      NotificationConfigDataMapper notificationConfigDataMapper) {
    return new NotificationDataMapper(transportMapper, notificationConfigDataMapper);
  }
}
