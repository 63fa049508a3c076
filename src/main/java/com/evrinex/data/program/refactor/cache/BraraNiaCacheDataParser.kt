package com.evrinex.data.program.refactor.cache

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.program.refactor.entity.BraraNiaEntity

@Instrumented
class BraraNiaCacheDataParser {
    /**
     * Built once on first use and then reused.
     */
    private val jsonAdapter by lazy {
        GsonBuilder().create()
    }

    fun toEntity(value: String): HydraEntityCollection<BraraNiaEntity>? {
        // The TypeToken keeps the generic element type that erasure would otherwise lose, so the
        // items parse as BraraNiaEntity.
        val collectionType =
            object : TypeToken<HydraEntityCollection<BraraNiaEntity>>() {}.type
        return jsonAdapter.fromJson(value, collectionType)
    }

    fun toJson(collection: HydraEntityCollection<BraraNiaEntity>): String =
        jsonAdapter.toJson(collection)
}
