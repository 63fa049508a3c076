/*
 * Converts notification entities into Notification models. Each entity's config list is handed to
 * NotificationConfigDataMapper, and from there down to the type and frequency mappers, while its
 * transport type goes to TransportTypeDataMapper. PreferencesDataMapper calls the collection
 * overload here.
 */
package com.evrinex.data.preferences.entity.mapper.entity

import com.evrinex.core.preferences.model.Notification
import com.evrinex.data.preferences.entity.NotificationEntity

class NotificationDataMapper constructor(
    private val transportMapper: TransportTypeDataMapper,
    private val notificationConfigDataMapper: NotificationConfigDataMapper,
) {

    fun transform(notification: Collection<NotificationEntity>?): List<Notification> {
        val notifications = mutableListOf<Notification>()
        // Null input gives an empty list, and null items are skipped rather than kept as nulls.
        notification?.forEach { item ->
            transform(item)?.let { option ->
                notifications.add(option)
            }
        }
        return notifications
    }

    fun transform(notification: NotificationEntity?): Notification? {
        var notificationModel: Notification? = null
        if (notification != null) {
            notificationModel = Notification()
            // A null config list comes back as an empty list, not null.
            notificationModel.notificationConfig =
                notificationConfigDataMapper.transform(notification.notificationConfig)
            // The transport type stays null if the entity has none.
            notificationModel.transportType = transportMapper.transform(notification.transportType)
        }
        return notificationModel
    }
}
