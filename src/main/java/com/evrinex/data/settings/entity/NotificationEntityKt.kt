/*
 * Converts a core Notification into its entity by mapping the transport type and every config
 * through their toEntity functions.
 */
@file:JvmName("NotificationEntityKt")

package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.Notification

internal fun Notification.toEntity() = NotificationEntity(
    transportType = transportType?.toEntity(),
    notificationConfigs = notificationConfig?.map { it.toEntity() }
)
