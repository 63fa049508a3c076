/*
 * Entity for one notification type's settings, converted to NotificationConfigItem by mapping the
 * nested type and option list field by field.
 */
package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.NotificationConfigItem

data class NotificationConfigEntity(
    val notificationType: NotificationTypeEntity? = null,
    val enabled: Boolean = false,
    val frequency: Int = 1,
    val frequencyOptions: List<FrequencyOptionEntity>? = null
) {
    /**
     * enabled becomes isEnabled, and a null notificationType or frequencyOptions stays null rather
     * than becoming an empty value.
     */
    fun toModel() = NotificationConfigItem(
        notificationType = notificationType?.toModel(),
        isEnabled = enabled,
        frequency = frequency,
        frequencyOptions = frequencyOptions?.map { it.toModel() }
    )
}
