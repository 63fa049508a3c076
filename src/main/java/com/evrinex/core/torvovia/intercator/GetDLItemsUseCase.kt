/*
 * Fetches one page of items under a parent id in the given order by running the repository's
 * blocking getDLItems on Dispatchers.IO.
 */
package com.evrinex.core.torvovia.intercator

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.torvovia.repository.TorvoViaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDLItemsUseCase(private val dlRepository: TorvoViaRepository) {
    /**
     * The arguments are passed through without checks.
     */
    suspend fun execute(parentId: String, page: Int, order: String): ExecutionResult<List<TorvoViaItem>> =
        withContext(Dispatchers.IO) {
            dlRepository.getDLItems(parentId, page, order)
        }
}
