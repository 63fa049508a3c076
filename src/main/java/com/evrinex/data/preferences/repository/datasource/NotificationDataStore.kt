package com.evrinex.data.preferences.repository.datasource

import com.evrinex.data.preferences.entity.PreferencesEntity

import io.reactivex.Observable

/**
 * Interface which defines what type of data operations are available.
 */
interface NotificationDataStore {

  /**
   * Get our notification preferences data.
   */
  fun getNotificationSettings(): Observable<PreferencesEntity>

  /**
   * Update the notification status.
   */
  fun updateNotification(body: PreferencesEntity?): Observable<PreferencesEntity>

}
