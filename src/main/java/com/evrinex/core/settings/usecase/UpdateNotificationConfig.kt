package com.evrinex.core.settings.usecase

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.settings.NotificationConfigRepository
import com.evrinex.core.settings.model.Preferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case for updating the notification config.
 */

class UpdateNotificationConfig(

    private val repository: NotificationConfigRepository,
) {

    /**
     * Sends the given [preferences] to [repository]
     *
     * @return [ExecutionResult] for async result interaction
     */
    suspend operator fun invoke(preferences: Preferences) : ExecutionResult<Preferences> {
        // The update runs on the IO dispatcher, so callers can invoke this from the main thread.
        // The call suspends until the repository returns its result.
        return withContext(Dispatchers.IO) {
            repository.updateNotificationConfig(preferences)
        }
    }

}
