/*
 * Root entity holding the notification list plus an expiresAt value; toModel keeps only the
 * notifications and drops expiresAt.
 */
package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.Preferences

data class PreferencesEntity(
    var expiresAt: Long = 0L,
    val preferences: List<NotificationEntity>? = null,
) {
    fun toModel() = Preferences(
        notifications = preferences?.map { it.toModel() },
    )
}
