package com.evrinex.core.ncenter.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.core.ncenter.repository.NCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor for deleting notifications.
 */
class DeleteNotifications(
    private val repository: NCenterRepository,
) {
    /**
     * Deletes notifications.
     * @param ids The notification IDs to delete.
     * @return The result of the deletion.
     */
    suspend operator fun invoke(ids: NotificationIds): ExecutionResult<Unit> {
        // The repository call runs on the IO dispatcher, so callers on any dispatcher, including
        // the main one, are not blocked by it.
        return withContext(Dispatchers.IO) {
            repository.deleteNotifications(ids)
        }
    }
}
