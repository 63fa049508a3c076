/*
 * Network-backed store in which each call goes to the API. Every entity that is emitted is written
 * to the cache as it passes, so later reads through the disk store can serve it.
 */
package com.evrinex.data.preferences.repository.datasource

import com.evrinex.data.preferences.cache.NotificationCache
import com.evrinex.data.preferences.entity.PreferencesEntity
import com.evrinex.data.preferences.network.NotificationApi

import io.reactivex.Observable

/**
 * CloudStore for retrieving data from the Network.
 */
class CloudNotificationDataStore(
  private val notificationApi: NotificationApi,
  private val cache: NotificationCache
) : NotificationDataStore {

  override fun getNotificationSettings(): Observable<PreferencesEntity> {
    return notificationApi.getNotificationSettings()
      .doOnNext { cache.put(it) }

  }

  /**
   * The response entity is cached, not the request body, so the cache holds what came back from
   * the server.
   */
  override fun updateNotification(body: PreferencesEntity?): Observable<PreferencesEntity> {
    return notificationApi.updateNotificationStatus(body)
      .doOnNext{cache.put(it) }
  }
}
