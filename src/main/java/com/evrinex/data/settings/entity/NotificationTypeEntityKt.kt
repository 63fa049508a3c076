/*
 * Copies a core NotificationType's type and title into a NotificationTypeEntity unchanged.
 */
@file:JvmName("NotificationTypeEntityKt")

package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.NotificationType

internal fun NotificationType.toEntity() = NotificationTypeEntity(
    type = type,
    title = title
)
