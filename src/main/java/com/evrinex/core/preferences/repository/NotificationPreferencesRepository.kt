package com.evrinex.core.preferences.repository

import com.evrinex.core.preferences.model.Preferences

import io.reactivex.Observable

/**
 * Notification Preferences are read and written through Observable results.
 */
interface NotificationPreferencesRepository {
    fun getNotificationSettings(): Observable<Preferences>

    fun updateNotification(body: Preferences): Observable<Preferences>
}
