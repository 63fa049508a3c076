/*
 * Reads and updates the notification Preferences, with each call returning its Preferences wrapped
 * in an ExecutionResult.
 */
package com.evrinex.core.settings

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.settings.model.Preferences

interface NotificationConfigRepository {
    fun getNotificationConfig(): ExecutionResult<Preferences>
    fun updateNotificationConfig(
        preferences: Preferences
    ): ExecutionResult<Preferences>
}
