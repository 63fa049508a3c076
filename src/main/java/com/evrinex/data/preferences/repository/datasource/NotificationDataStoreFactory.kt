package com.evrinex.data.preferences.repository.datasource

import com.evrinex.data.preferences.cache.NotificationCache
import com.evrinex.data.preferences.network.NotificationApi

/**
 * Factory class that makes instances of data stores based on whether or not the cache has expired.
 */
class NotificationDataStoreFactory(
  private val notificationApi: NotificationApi,
  private val cache: NotificationCache
) {

  /**
   * Create a disk-backed [NotificationDataStore] while the cache is valid, otherwise a cloud one.
   */
  fun create(): NotificationDataStore {
    // Expiry is checked once per call, so the returned store stays in use even if the cache
    // expires later.
    return if (cache.isExpired()) createCloudDataStore() else DiskNotificationDataStore(cache)
  }

  /**
   * Skips the expiry check, which is why writes use it.
   */
  fun createCloudDataStore(): NotificationDataStore {
    return CloudNotificationDataStore(notificationApi, cache)
  }
}
