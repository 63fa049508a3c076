/*
 * Stores a transport type as a raw string and converts it into the core TransportType, which holds
 * a Type enum instead.
 */
package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.TransportType
import com.evrinex.core.settings.model.Type

data class TransportTypeEntity(
    val type: String? = null,
    val title: String? = null,
) {
    /**
     * Only these three exact strings are recognised; anything else becomes Type.UNKNOWN, including
     * null and case variants, so "notification.transport.EMAIL" maps to UNKNOWN.
     */
    fun toModel() = TransportType(
        type = when (type) {
            "notification.transport.email" -> Type.TRANSPORT_EMAIL
            "notification.transport.push" -> Type.TRANSPORT_PUSH
            "notification.transport.notification_center_push" -> Type.TRANSPORT_NCENTER_PUSH
            else -> Type.UNKNOWN
        },
        title = title
    )
}
