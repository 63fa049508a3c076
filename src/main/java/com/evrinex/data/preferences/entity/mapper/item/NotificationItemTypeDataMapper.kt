/*
 * Reverse of NotificationTypeDataMapper: copies title and type from NotificationType models into
 * NotificationTypeEntity objects; NotificationItemConfigDataMapper uses the single-item overload.
 */
package com.evrinex.data.preferences.entity.mapper.item

import com.evrinex.core.preferences.model.NotificationType
import com.evrinex.data.preferences.entity.NotificationTypeEntity

class NotificationItemTypeDataMapper {

    /**
     * A null collection gives an empty list; null items are left out.
     */
    fun transform(notificationType: Collection<NotificationType>?): List<NotificationTypeEntity> {
        val notificationTypes = mutableListOf<NotificationTypeEntity>()
        notificationType?.forEach { item ->
            transform(item)?.let { option ->
                notificationTypes.add(option)
            }
        }
        return notificationTypes
    }

    /**
     * Null in gives null out; otherwise a new entity holds the copied title and type.
     */
    fun transform(notificationType: NotificationType?): NotificationTypeEntity? {
        var type: NotificationTypeEntity? = null
        if (notificationType != null) {
            type = NotificationTypeEntity()
            type.title = notificationType.title
            type.type = notificationType.type
        }
        return type
    }
}
