package com.evrinex.core.ncenter.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.ncenter.model.NCenterTypes
import com.evrinex.core.ncenter.repository.NCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor for retrieving notification types.
 */
class GetNotificationTypes(
    private val repository: NCenterRepository,
) {
    /**
     * Executes the interactor to retrieve notification types.
     *
     * @return The notification types.
     */
    suspend operator fun invoke(): ExecutionResult<NCenterTypes> {
        // Moves the repository call onto the IO dispatcher; the caller suspends until it returns,
        // and its result is passed back unchanged.
        return withContext(Dispatchers.IO) {
            repository.getNCenterItemTypes()
        }
    }
}
