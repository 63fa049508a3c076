/*
 * Cache-backed store that the factory hands out while the cache is valid. It only supports reads.
 */
package com.evrinex.data.preferences.repository.datasource

import com.evrinex.data.preferences.cache.NotificationCache
import com.evrinex.data.preferences.entity.PreferencesEntity

import io.reactivex.Observable

/**
 * CachedStore for retrieving data from the Cache.
 */
class DiskNotificationDataStore(
  private val notificationCache: NotificationCache
) : NotificationDataStore {

  override fun getNotificationSettings(): Observable<PreferencesEntity> {
    return notificationCache.get()
  }

  override fun updateNotification(body: PreferencesEntity?): Observable<PreferencesEntity> {
    // This throws at call time rather than returning an error Observable, so a caller must send
    // updates to the cloud store.
    throw UnsupportedOperationException("this operation not supported")
  }

}
