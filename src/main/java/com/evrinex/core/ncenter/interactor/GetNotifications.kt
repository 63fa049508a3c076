package com.evrinex.core.ncenter.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.repository.NCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor for retrieving notifications.
 */
class GetNotifications(
    private val repository: NCenterRepository,
) {
    /**
     * Executes the interactor to retrieve notifications.
     *
     * @param page The page number of the notifications to retrieve.
     * @param types The list of notification types to filter by.
     * @return The result of the execution
     */
    suspend operator fun invoke(
        page: Int,
        types: List<String>,
    ): ExecutionResult<List<NCenterItem>> {
        // The repository call runs on the IO dispatcher; page and types are forwarded unchanged,
        // with no range or emptiness check made here.
        return withContext(Dispatchers.IO) {
            repository.getNCenterItems(page, types)
        }
    }
}
