/*
 * Converts a core TransportType back into the entity by turning its enum into the same strings
 * that TransportTypeEntity.toModel recognises, so the three known types round-trip unchanged.
 */
@file:JvmName("TransportTypeEntityKt")

package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.TransportType
import com.evrinex.core.settings.model.Type

/**
 * These values must match the literals in TransportTypeEntity.toModel exactly, or stored types
 * will read back as UNKNOWN.
 */
private const val TRANSPORT_EMAIL = "notification.transport.email"
private const val TRANSPORT_NCENTER = "notification.transport.notification_center_push"
private const val TRANSPORT_PUSH = "notification.transport.push"

/**
 * Any other enum value, UNKNOWN among them, becomes an empty type string, so an unrecognised
 * stored string is lost after one read and write.
 */
internal fun TransportType.toEntity(
): TransportTypeEntity = TransportTypeEntity(
    type = when (type) {
        Type.TRANSPORT_EMAIL -> TRANSPORT_EMAIL
        Type.TRANSPORT_PUSH -> TRANSPORT_PUSH
        Type.TRANSPORT_NCENTER_PUSH -> TRANSPORT_NCENTER
        else -> ""
    },
    title = title
)
