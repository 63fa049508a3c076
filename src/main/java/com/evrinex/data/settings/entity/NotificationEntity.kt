/*
 * Groups the notification configs for one transport type and converts that whole tree into the
 * core Notification model.
 */
package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.Notification

data class NotificationEntity(
    val transportType: TransportTypeEntity? = null,
    val notificationConfigs: List<NotificationConfigEntity>? = null,
) {
    /**
     * The entity's notificationConfigs list fills the model's notificationConfig field, and a null
     * list stays null.
     */
    fun toModel() = Notification(
        transportType = transportType?.toModel(),
        notificationConfig = notificationConfigs?.map { it.toModel() }
    )
}
