/*
 * Converts identity collections to and from JSON text with a default Gson that is built on first
 * use, so the cache can keep them in a text column.
 */
package com.evrinex.data.identity.refactor.cache

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.identity.refactor.entity.IdentityEntity

@Instrumented
class IdentityCacheDataParser {

    private val jsonAdapter: Gson by lazy {
        GsonBuilder().create()
    }

    fun toEntity(value: String): HydraEntityCollection<IdentityEntity> {
        // An anonymous TypeToken subclass keeps the generic argument at runtime; without it, Gson
        // could not know that the elements are IdentityEntity.
        val type = object : TypeToken<HydraEntityCollection<IdentityEntity>>() {
        }.type

        return jsonAdapter.fromJson(value, type)
    }

    fun toJson(item: HydraEntityCollection<IdentityEntity>): String {
        return jsonAdapter.toJson(item)
    }
}
