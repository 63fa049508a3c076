/*
 * Groups per-type notification config items under one transport type; both may be null.
 */
package com.evrinex.core.preferences.model

import java.io.Serializable

class Notification: Serializable {
    var transportType: TransportType? = null
    var notificationConfig: List<NotificationConfigItem>? = null
}
