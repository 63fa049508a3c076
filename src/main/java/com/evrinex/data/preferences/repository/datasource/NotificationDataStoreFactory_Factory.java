package com.evrinex.data.preferences.repository.datasource;

import ba.a_2;

import com.evrinex.data.preferences.cache.NotificationCache;
import com.evrinex.data.preferences.network.NotificationApi;

/**
 * Builds NotificationDataStoreFactory from a NotificationApi and a NotificationCache. Both are
 * taken from their suppliers on each get().
 */
public final class NotificationDataStoreFactory_Factory implements a_2<NotificationDataStoreFactory> {
  private final a_2<NotificationApi> notificationApiProvider;

  private final a_2<NotificationCache> cacheProvider;

  public NotificationDataStoreFactory_Factory(a_2<NotificationApi> notificationApiProvider,
      a_2<NotificationCache> cacheProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NotificationDataStoreFactory get() {
    // Returns a new factory per call. Any sharing of instances has to come from the suppliers.
    return newInstance(notificationApiProvider.get(), cacheProvider.get());
  }

  public static NotificationDataStoreFactory_Factory create(
      a_2<NotificationApi> notificationApiProvider, a_2<NotificationCache> cacheProvider) {
    return new NotificationDataStoreFactory_Factory(notificationApiProvider, cacheProvider);
  }

  public static NotificationDataStoreFactory newInstance(NotificationApi notificationApi,
      NotificationCache cache) {
    return new NotificationDataStoreFactory(notificationApi, cache);
  }
}
