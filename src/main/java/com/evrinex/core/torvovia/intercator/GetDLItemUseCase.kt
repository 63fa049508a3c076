/*
 * Fetches one item by its string id by running the repository's blocking getDLItem on
 * Dispatchers.IO, suspending the caller until it finishes.
 */
package com.evrinex.core.torvovia.intercator

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.torvovia.repository.TorvoViaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDLItemUseCase(private val dlRepository: TorvoViaRepository) {
    suspend fun execute(itemId: String): ExecutionResult<TorvoViaItem> =
        withContext(Dispatchers.IO) {
            dlRepository.getDLItem(itemId)
        }
}
