/*
 * Returns a translation catalogue for a language code, trying CatalogueCache first and the remote
 * service second. An entry that is both cached and unexpired is transformed directly. Otherwise,
 * the response from apiCall is stored in the cache under that code and then transformed into the
 * domain model.
 */
package com.evrinex.data.translate.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.translate.model.Catalogue
import com.evrinex.core.translate.repository.CatalogueRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.translate.cache.CatalogueCache
import com.evrinex.data.translate.entity.transform
import com.evrinex.data.translate.exception.CatalogueNotFoundException

/**
 * Repository for managing translations ([Catalogue]) in both cached and remote storage.
 */
class CatalogueRepositoryImpl(private val catalogueCache: CatalogueCache, private val evrinexService: EvrinexService) :
        CatalogueRepository {

    /**
     * Get a [Catalogue] for the language code [langCode].
     *
     * @return the [Catalogue] or an error result
     */
    override fun getCatalogue(langCode: String): ExecutionResult<Catalogue> {
        // An entry that is cached but expired fails this check and is fetched from the network
        // again.
        return if (catalogueCache.isCached(langCode) && !catalogueCache.isExpired(langCode)) {
            try {
                ExecutionResult.Success(catalogueCache[langCode].transform())
            } catch (ex: CatalogueNotFoundException) {
                // If the read throws despite isCached, the result is a NetworkError with the
                // exception's message, and no remote fetch is tried.
                ExecutionResult.NetworkError(ex.message)
            }
        } else {
            apiCall { evrinexService.getCatalogue(langCode) }.toResource {
                catalogueCache.put(it, langCode)
                it.transform()
            }
        }
    }

}
