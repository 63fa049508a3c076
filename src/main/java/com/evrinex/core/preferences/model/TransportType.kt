/*
 * Serializable transport descriptor with a title and a type string; the companion constants give
 * the type keys for email, push and notification center push.
 */
package com.evrinex.core.preferences.model

import java.io.Serializable

class TransportType: Serializable {

    var title: String? = null
    var type: String? = null

    companion object {
        const val TRANSPORT_EMAIL = "notification.transport.email"
        const val TRANSPORT_PUSH = "notification.transport.push"
        const val TRANSPORT_NCENTER_PUSH = "notification.transport.notification_center_push"
    }
}
