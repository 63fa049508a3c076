/*
 * Copies title and type from notification type entities into NotificationType models, singly or
 * for a collection; NotificationConfigDataMapper uses the single-item overload.
 */
package com.evrinex.data.preferences.entity.mapper.entity

import com.evrinex.core.preferences.model.NotificationType
import com.evrinex.data.preferences.entity.NotificationTypeEntity

class NotificationTypeDataMapper {

    /**
     * Null input yields an empty list; null elements are dropped, so [t, null] gives one type.
     */
    fun transform(notificationType: Collection<NotificationTypeEntity>?): List<NotificationType> {
        val notificationTypes = mutableListOf<NotificationType>()
        notificationType?.forEach { item ->
            transform(item)?.let { option ->
                notificationTypes.add(option)
            }
        }
        return notificationTypes
    }

    /**
     * Null in gives null out; the two fields are copied as they are, with no conversion.
     */
    fun transform(notificationType: NotificationTypeEntity?): NotificationType? {
        var type: NotificationType? = null
        if (notificationType != null) {
            type = NotificationType()
            type.title = notificationType.title
            type.type = notificationType.type
        }
        return type
    }
}
