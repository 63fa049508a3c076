/*
 * Dagger factory for the item-side notification config mapper, mirroring the entity-side one but
 * wired to item-type and item-frequency mappers. The providers are kept until get(), which
 * resolves one of each and passes them in constructor order to newInstance(). Because the
 * providers are resolved on each call, separate config mappers can each receive their own
 * dependency instances.
 */
package com.evrinex.data.preferences.entity.mapper.item;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationItemConfigDataMapper_Factory implements Factory<NotificationItemConfigDataMapper> {
  private final Provider<NotificationItemTypeDataMapper> notificationTypeMapperProvider;

  private final Provider<FrequencyItemDataMapper> frequencyDataMapperProvider;

  public NotificationItemConfigDataMapper_Factory(
      Provider<NotificationItemTypeDataMapper> notificationTypeMapperProvider,
      Provider<FrequencyItemDataMapper> frequencyDataMapperProvider) {
    this.notificationTypeMapperProvider = notificationTypeMapperProvider;
    this.frequencyDataMapperProvider = frequencyDataMapperProvider;
  }

  @Override
  public NotificationItemConfigDataMapper get() {
    // The order is notification-type mapper, then frequency mapper, matching the constructor.
    return newInstance(notificationTypeMapperProvider.get(), frequencyDataMapperProvider.get());
  }

  public static NotificationItemConfigDataMapper_Factory create(
      Provider<NotificationItemTypeDataMapper> notificationTypeMapperProvider,
      Provider<FrequencyItemDataMapper> frequencyDataMapperProvider) {
    return new NotificationItemConfigDataMapper_Factory(notificationTypeMapperProvider, frequencyDataMapperProvider);
  }

  /**
   * Lets callers assemble a config mapper from instances they already hold, without providers.
   */
  public static NotificationItemConfigDataMapper newInstance(
      NotificationItemTypeDataMapper notificationTypeMapper,
      FrequencyItemDataMapper frequencyDataMapper) {
    return new NotificationItemConfigDataMapper(notificationTypeMapper, frequencyDataMapper);
  }
}
