/*
 * Converts the cached tag collection to and from JSON with one Gson instance, created lazily on
 * first use.
 */
package com.evrinex.data.tag.cache

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.tag.entity.TagEntity

@Instrumented class TagCacheDataParser {

    private val jsonAdapter by lazy {
        GsonBuilder().create()
    }

    /**
     * The TypeToken keeps the generic TagEntity type so Gson can build nested elements; malformed
     * JSON makes Gson throw.
     */
    fun toEntity(value: String): HydraEntityCollection<TagEntity>? = jsonAdapter
        .fromJson<HydraEntityCollection<TagEntity>>(value,
            (object : TypeToken<HydraEntityCollection<TagEntity>>() {}).type)

    fun toJson(collection: HydraEntityCollection<TagEntity>) = jsonAdapter.toJson(collection)

}
