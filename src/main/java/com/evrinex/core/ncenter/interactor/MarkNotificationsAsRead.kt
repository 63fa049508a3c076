package com.evrinex.core.ncenter.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.core.ncenter.repository.NCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor for marking notifications as read.
 *
 * @property repository The repository responsible for handling the logic.
 */
class MarkNotificationsAsRead(
    private val repository: NCenterRepository,
) {
    /**
     * Marks notifications as read.
     *
     * @param ids The notification IDs to mark as read.
     * @return The result of the execution
     */
    suspend operator fun invoke(ids: NotificationIds): ExecutionResult<Unit> {
        // Switches to the IO dispatcher for the repository call; its result is returned as is, and
        // any thrown exception propagates to the caller.
        return withContext(Dispatchers.IO) {
            repository.markAsRead(ids)
        }
    }
}
