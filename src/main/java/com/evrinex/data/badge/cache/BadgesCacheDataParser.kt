/*
 * Converts a badge collection to and from a JSON string with a single Gson instance that is built
 * lazily on first use.
 */
package com.evrinex.data.badge.cache

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.badge.entity.BadgeItemEntity
import com.evrinex.data.common.entity.HydraEntityCollection

@Instrumented
class BadgesCacheDataParser {

    private val jsonAdapter: Gson by lazy { GsonBuilder().create() }

    fun toEntity(value: String): HydraEntityCollection<BadgeItemEntity>? {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
        // BadgeItemEntity elements rather than erased ones.
        val typeToken = object : TypeToken<HydraEntityCollection<BadgeItemEntity>>() {}
        return jsonAdapter.fromJson(value, typeToken.type)
    }

    fun toJson(item: HydraEntityCollection<BadgeItemEntity>): String? {
        return jsonAdapter.toJson(item)
    }
}
