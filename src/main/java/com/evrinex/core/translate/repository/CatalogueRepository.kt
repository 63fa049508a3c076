/*
 * Declares a lookup of a Catalogue by language code, returned as an ExecutionResult.
 */
package com.evrinex.core.translate.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.translate.model.Catalogue

interface CatalogueRepository {
    fun getCatalogue(langCode: String): ExecutionResult<Catalogue>
}
