/*
 * Reverse of NotificationConfigDataMapper: builds NotificationConfigEntity objects from
 * NotificationConfigItem models for serialization. NotificationItemTypeDataMapper handles the
 * notification type and FrequencyItemDataMapper the frequency options. The collection overload
 * maps each element through the single overload and drops nulls.
 */
package com.evrinex.data.preferences.entity.mapper.item

import com.evrinex.core.preferences.model.NotificationConfigItem
import com.evrinex.data.preferences.entity.NotificationConfigEntity

class NotificationItemConfigDataMapper constructor(
    private val notificationTypeMapper: NotificationItemTypeDataMapper,
    private val frequencyDataMapper: FrequencyItemDataMapper,
) {

    /**
     * Null input gives an empty list, never null.
     */
    fun transform(config: Collection<NotificationConfigItem>?): List<NotificationConfigEntity> {
        val notificationConfigs = mutableListOf<NotificationConfigEntity>()
        config?.forEach { item ->
            transform(item)?.let { option ->
                notificationConfigs.add(option)
            }
        }
        return notificationConfigs
    }

    fun transform(config: NotificationConfigItem?): NotificationConfigEntity? {
        var notificationConfig: NotificationConfigEntity? = null
        if (config != null) {
            notificationConfig = NotificationConfigEntity()
            notificationConfig.frequency = config.frequency
            // Null options on the model become an empty list on the entity, so Gson writes
            // frequencyOptions as [] rather than leaving it out.
            notificationConfig.frequencyOptions = frequencyDataMapper.transform(
                config.frequencyOptions
            )
            notificationConfig.isEnabled = config.isEnabled
            // A null notification type stays null on the entity.
            notificationConfig.notificationType = notificationTypeMapper.transform(
                config.notificationType
            )
        }
        return notificationConfig
    }
}
