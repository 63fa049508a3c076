/*
 * Serves tags from TagCache as core models and can clear that cache.
 */
package com.evrinex.data.tag.manager

import com.evrinex.core.tag.model.Tag
import com.evrinex.data.tag.cache.TagCache

class TagManager(private val tagsCache: TagCache) {
    fun getTags(): List<Tag> {
        // If nothing is cached, the result is an empty list.
        return tagsCache.get()?.hydraCollection?.map { it.toModel() }.orEmpty()
    }

    fun clearCache() {
        tagsCache.cleanAll()
    }
}
