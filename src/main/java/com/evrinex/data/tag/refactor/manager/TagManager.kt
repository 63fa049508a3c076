/*
 * Exposes the cached tags as core models by mapping each cached hydra entry through toModel, and
 * lets callers empty that cache.
 */
package com.evrinex.data.tag.refactor.manager

import com.evrinex.core.tag.refactor.model.Tag
import com.evrinex.data.tag.exception.TagNotFoundException
import com.evrinex.data.tag.refactor.cache.TagCache

class TagManager(private val tagsCache: TagCache) {

    fun clearCache() {
        tagsCache.cleanAll()
    }

    @Throws(TagNotFoundException::class)
    fun getTags(): List<Tag> = tagsCache.get().hydraCollection.map { it.toModel() }
}
