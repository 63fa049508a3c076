/*
 * Contract for one cached tag collection: put stores it, and get returns it or throws
 * TagNotFoundException.
 */
package com.evrinex.data.tag.refactor.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.tag.exception.TagNotFoundException
import com.evrinex.data.tag.refactor.entity.TagEntity

interface TagCache : Cache {
    fun put(collection: HydraEntityCollection<TagEntity>)

    @Throws(TagNotFoundException::class)
    fun get(): HydraEntityCollection<TagEntity>
}
