/*
 * Declares catalogue storage keyed by a language code, adding per-language reads, writes, removal
 * and expiry checks to the base Cache contract.
 */
package com.evrinex.data.translate.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.translate.entity.CatalogueEntity
import com.evrinex.data.translate.exception.CatalogueNotFoundException

/**
 * An interface for read/write/remove a [CatalogueEntity] item from the cache.
 */
interface CatalogueCache: Cache {
    /**
     * The return type is non-null, so a missing catalogue has to be reported through the declared
     * CatalogueNotFoundException.
     */
    @Throws(CatalogueNotFoundException::class)
    operator fun get(langCode: String): CatalogueEntity

    fun put(catalogueEntity: CatalogueEntity, langCode: String)

    fun clean(langCode: String)

    fun isCached(langCode: String): Boolean

    fun isExpired(langCode: String): Boolean
}
