/*
 * Converts notification config entities into NotificationConfigItem models. The nested
 * notification type goes to NotificationTypeDataMapper and the frequency options to
 * FrequencyDataMapper. The collection overload runs each element through the single overload and
 * drops nulls.
 */
package com.evrinex.data.preferences.entity.mapper.entity

import com.evrinex.core.preferences.model.NotificationConfigItem
import com.evrinex.data.preferences.entity.NotificationConfigEntity

class NotificationConfigDataMapper constructor(
    private val notificationTypeMapper: NotificationTypeDataMapper,
    private val frequencyDataMapper: FrequencyDataMapper,
) {

    /**
     * A null collection yields an empty list; null entries are left out, so the output can be
     * shorter than the input.
     */
    fun transform(config: Collection<NotificationConfigEntity>?): List<NotificationConfigItem> {
        val notificationConfigs = mutableListOf<NotificationConfigItem>()
        config?.forEach { item ->
            transform(item)?.let { option ->
                notificationConfigs.add(option)
            }
        }
        return notificationConfigs
    }

    fun transform(config: NotificationConfigEntity?): NotificationConfigItem? {
        var notificationConfig: NotificationConfigItem? = null
        if (config != null) {
            notificationConfig = NotificationConfigItem()
            notificationConfig.frequency = config.frequency
            // A null option list on the entity arrives as an empty list, because the collection
            // overload of the frequency mapper never returns null.
            notificationConfig.frequencyOptions =
                frequencyDataMapper.transform(config.frequencyOptions)
            notificationConfig.isEnabled = config.isEnabled
            // A missing notification type stays null on the model.
            notificationConfig.notificationType =
                notificationTypeMapper.transform(config.notificationType)
        }
        return notificationConfig
    }
}
