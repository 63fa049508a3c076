/*
 * Turns a configuration entity into JSON and back using a plain Gson with no custom adapters, so
 * it can be stored as text.
 */
package com.evrinex.data.config.cache

import com.google.gson.GsonBuilder
import com.evrinex.data.config.entity.ConfigurationEntity

class ConfigCacheDataParser {
    /**
     * The Gson instance is built on first use, then reused.
     */
    private val jsonAdapter by lazy {
        GsonBuilder().create()
    }

    fun toEntity(value: String): ConfigurationEntity? =
        jsonAdapter.fromJson(value, ConfigurationEntity::class.java)

    fun toJson(configuration: ConfigurationEntity): String = jsonAdapter.toJson(configuration)
}
