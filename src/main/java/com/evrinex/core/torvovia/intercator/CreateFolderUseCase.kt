/*
 * Runs the repository's non-suspending createFolder on Dispatchers.IO, so a caller on the main
 * thread suspends instead of blocking.
 */
package com.evrinex.core.torvovia.intercator

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.torvovia.model.CreateItemBody
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.torvovia.repository.TorvoViaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateFolderUseCase(private val torvoViaRepository: TorvoViaRepository) {
    /**
     * The repository's ExecutionResult is returned unchanged, and any exception it throws leaves
     * withContext and reaches the caller.
     */
    suspend fun execute(createItemBody: CreateItemBody): ExecutionResult<TorvoViaItem> =
        withContext(Dispatchers.IO) {
            torvoViaRepository.createFolder(createItemBody)
        }
}
