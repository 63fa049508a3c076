/*
 * Creates NotificationDataStoreFactory objects for Dagger from a NotificationApi provider and a
 * NotificationCache provider. get() fetches one value from each and passes them to newInstance,
 * which calls the constructor. create() is a static way to build this factory from the same two
 * providers.
 */
package com.evrinex.data.preferences.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.preferences.cache.NotificationCache;
import com.evrinex.data.preferences.network.NotificationApi;

public final class NotificationDataStoreFactory_Factory implements Factory<NotificationDataStoreFactory> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<NotificationCache> cacheProvider;

  public NotificationDataStoreFactory_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationCache> cacheProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NotificationDataStoreFactory get() {
    // A new NotificationDataStoreFactory is built on every call, and any sharing comes from the
    // scoping of the two providers.
    return newInstance(notificationApiProvider.get(), cacheProvider.get());
  }

  public static NotificationDataStoreFactory_Factory create(
      Provider<NotificationApi> notificationApiProvider, Provider<NotificationCache> cacheProvider) {
    return new NotificationDataStoreFactory_Factory(notificationApiProvider, cacheProvider);
  }

  public static NotificationDataStoreFactory newInstance(NotificationApi notificationApi,
      NotificationCache cache) {
    return new NotificationDataStoreFactory(notificationApi, cache);
  }
}
