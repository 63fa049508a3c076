package com.evrinex.core.settings.usecase

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.settings.NotificationConfigRepository
import com.evrinex.core.settings.model.Preferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case for getting the notification config.
 */

class GetNotificationConfig(

    private val repository: NotificationConfigRepository,
) {

    /**
     * Fetches the notification config from [repository]
     *
     * @return [ExecutionResult] for async result interaction
     */
    suspend operator fun invoke() : ExecutionResult<Preferences> {
        // The repository call runs on the IO dispatcher, so callers can invoke this from the main
        // thread and suspend until it returns.
        return withContext(Dispatchers.IO) {
            repository.getNotificationConfig()
        }
    }

}
