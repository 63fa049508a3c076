/*
 * Storage contract for the tag list, held as one HydraEntityCollection of TagEntity, plus the
 * common Cache checks.
 */
package com.evrinex.data.tag.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.tag.entity.TagEntity

interface TagCache : Cache {
    fun put(collection: HydraEntityCollection<TagEntity>)

    fun get(): HydraEntityCollection<TagEntity>?
}
