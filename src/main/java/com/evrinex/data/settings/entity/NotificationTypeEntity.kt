/*
 * Holds a notification type's type string and title and copies both into the core NotificationType
 * model.
 */
package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.NotificationType

data class NotificationTypeEntity(
    val type: String? = null,
    val title: String? = null
) {
    fun toModel() = NotificationType(
        type = type,
        title = title
    )
}
