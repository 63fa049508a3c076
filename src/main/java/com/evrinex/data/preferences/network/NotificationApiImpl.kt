/*
 * Forwards each NotificationApi call to a Retrofit-generated implementation built from the given
 * base URL. Callers depend only on the interface, and the generated proxy stays private.
 */
package com.evrinex.data.preferences.network

import com.evrinex.data.common.network.RetrofitServiceCreator
import com.evrinex.data.preferences.entity.PreferencesEntity

import io.reactivex.Observable

/**
 * Calls to the app server.
 */
class NotificationApiImpl(
  retrofitServiceCreator: RetrofitServiceCreator,
  baseUrl: String
) : NotificationApi{

  private val notificationApi: NotificationApi

  init {
    // The proxy is created once at construction and reused by every call, so the base URL is fixed
    // for this object's lifetime.
    notificationApi = retrofitServiceCreator.createService(NotificationApi::class.java, baseUrl)
  }

  override fun getNotificationSettings(): Observable<PreferencesEntity> {
    return notificationApi.getNotificationSettings()
  }

  override fun updateNotificationStatus(body: PreferencesEntity?): Observable<PreferencesEntity> {
    return notificationApi.updateNotificationStatus(body)
  }

}
