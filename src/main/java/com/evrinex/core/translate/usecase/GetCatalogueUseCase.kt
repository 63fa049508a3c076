/*
 * Fetches a Catalogue for a language code by delegating to CatalogueRepository on the IO
 * dispatcher.
 */
package com.evrinex.core.translate.usecase

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.translate.model.Catalogue
import com.evrinex.core.translate.repository.CatalogueRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCatalogueUseCase(private val catalogueRepository: CatalogueRepository) {
    suspend fun execute(langCode: String): ExecutionResult<Catalogue> {
        // getCatalogue is not a suspend function, so it runs on an IO thread and its result goes
        // back to the caller unchanged.
        return withContext(Dispatchers.IO) { catalogueRepository.getCatalogue(langCode) }
    }
}
