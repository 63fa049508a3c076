/*
 * Reverse of NotificationDataMapper: turns Notification models into NotificationEntity objects.
 * The config list goes to NotificationItemConfigDataMapper and the transport type to
 * TransportItemTypeDataMapper. PreferencesItemDataMapper calls the collection overload here.
 */
package com.evrinex.data.preferences.entity.mapper.item

import com.evrinex.core.preferences.model.Notification
import com.evrinex.data.preferences.entity.NotificationEntity

class NotificationItemDataMapper constructor(
    private val transportMapper: TransportItemTypeDataMapper,
    private val notificationConfigDataMapper: NotificationItemConfigDataMapper,
) {

    fun transform(notification: Collection<Notification>?): List<NotificationEntity> {
        val notifications = mutableListOf<NotificationEntity>()
        // Null input returns an empty list; null notifications are skipped.
        notification?.forEach { item ->
            transform(item)?.let { option ->
                notifications.add(option)
            }
        }
        return notifications
    }

    fun transform(notification: Notification?): NotificationEntity? {
        var notificationModel: NotificationEntity? = null
        if (notification != null) {
            notificationModel = NotificationEntity()
            // A null config list on the model is stored as an empty list.
            notificationModel.notificationConfig = notificationConfigDataMapper.transform(
                notification.notificationConfig
            )
            // The transport type stays null when the model has none.
            notificationModel.transportType = transportMapper.transform(notification.transportType)
        }
        return notificationModel
    }
}
