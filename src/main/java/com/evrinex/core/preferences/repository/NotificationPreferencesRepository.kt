package com.evrinex.core.preferences.repository

import com.evrinex.core.preferences.model.Preferences

import io.reactivex.l_2

/**
 * Notification Preferences are read and written through l_2 results.
 */
interface NotificationPreferencesRepository {
    fun getNotificationSettings(): l_2<Preferences>

    fun updateNotification(body: Preferences): l_2<Preferences>
}
