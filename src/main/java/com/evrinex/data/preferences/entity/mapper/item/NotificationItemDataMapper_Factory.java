/*
 * Dagger factory for the item-side notification mapper, built from an item transport-type mapper
 * and an item config mapper. Nothing is resolved at construction. Each get() pulls both
 * dependencies, which may in turn build the config mapper's type and frequency mappers, and hands
 * them to newInstance().
 */
package com.evrinex.data.preferences.entity.mapper.item;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationItemDataMapper_Factory implements Factory<NotificationItemDataMapper> {
  private final Provider<TransportItemTypeDataMapper> transportMapperProvider;

  private final Provider<NotificationItemConfigDataMapper> notificationConfigDataMapperProvider;

  public NotificationItemDataMapper_Factory(
      Provider<TransportItemTypeDataMapper> transportMapperProvider,
      Provider<NotificationItemConfigDataMapper> notificationConfigDataMapperProvider) {
    this.transportMapperProvider = transportMapperProvider;
    this.notificationConfigDataMapperProvider = notificationConfigDataMapperProvider;
  }

  @Override
  public NotificationItemDataMapper get() {
    // Transport mapper first, then config mapper, in the constructor's parameter order.
    return newInstance(transportMapperProvider.get(), notificationConfigDataMapperProvider.get());
  }

  public static NotificationItemDataMapper_Factory create(
      Provider<TransportItemTypeDataMapper> transportMapperProvider,
      Provider<NotificationItemConfigDataMapper> notificationConfigDataMapperProvider) {
    return new NotificationItemDataMapper_Factory(transportMapperProvider, notificationConfigDataMapperProvider);
  }

  /**
   * Builds the item notification mapper directly from existing dependencies.
   */
  public static NotificationItemDataMapper newInstance(TransportItemTypeDataMapper transportMapper,
      NotificationItemConfigDataMapper notificationConfigDataMapper) {
    return new NotificationItemDataMapper(transportMapper, notificationConfigDataMapper);
  }
}
