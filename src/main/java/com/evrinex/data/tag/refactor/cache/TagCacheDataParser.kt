/*
 * Converts a tag entity collection to and from JSON text with a default Gson instance, so that the
 * cache can keep it as a single string; the instance is built on first use.
 */
package com.evrinex.data.tag.refactor.cache

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.tag.refactor.entity.TagEntity

class TagCacheDataParser {

    private val jsonAdapter by lazy {
        GsonBuilder().create()
    }

    fun toEntity(value: String): HydraEntityCollection<TagEntity>? {
        // The anonymous TypeToken keeps the generic item type at runtime, so Gson builds TagEntity
        // items instead of generic maps.
        val type = object : TypeToken<HydraEntityCollection<TagEntity>>() {}.type
        return jsonAdapter.fromJson(value, type)
    }

    fun toJson(collection: HydraEntityCollection<TagEntity>): String? {
        return jsonAdapter.toJson(collection)
    }
}
