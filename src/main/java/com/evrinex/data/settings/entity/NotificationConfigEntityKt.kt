/*
 * Turns a NotificationConfigItem into its entity by passing the nested type and each frequency
 * option to their own toEntity functions; null nested values stay null.
 */
@file:JvmName("NotificationConfigEntityKt")

package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.NotificationConfigItem

internal fun NotificationConfigItem.toEntity(
): NotificationConfigEntity = NotificationConfigEntity(
    notificationType = notificationType?.toEntity(),
    enabled = isEnabled,
    frequency = frequency,
    frequencyOptions = frequencyOptions?.map { it.toEntity() }
)
