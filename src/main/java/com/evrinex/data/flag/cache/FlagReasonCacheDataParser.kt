/*
 * Turns the flag reason collection into JSON and back using a plain Gson, so it can be stored as
 * text.
 */
package com.evrinex.data.flag.cache

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.flag.entity.FlagReasonEntity

class FlagReasonCacheDataParser {

    private val jsonAdapter by lazy {
        GsonBuilder().create()
    }

    /**
     * The TypeToken keeps the FlagReasonEntity type argument, which a class literal would lose to
     * erasure. Without it, members would be parsed as maps instead of entities.
     */
    fun toEntity(value: String): HydraEntityCollection<FlagReasonEntity>? = jsonAdapter
        .fromJson<HydraEntityCollection<FlagReasonEntity>>(value,
            (object : TypeToken<HydraEntityCollection<FlagReasonEntity>>() {}).type)

    fun toJson(collection: HydraEntityCollection<FlagReasonEntity>): String? = jsonAdapter.toJson(collection)
}
