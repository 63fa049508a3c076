/*
 * Settings for one notification type: an enabled flag, frequency options, and a frequency integer
 * defaulting to 1.
 */
package com.evrinex.core.preferences.model

import java.io.Serializable

class NotificationConfigItem: Serializable {
    var notificationType: NotificationType? = null
    var frequencyOptions: List<FrequencyOption>? = null
    var isEnabled: Boolean = false
    var frequency = 1
}
