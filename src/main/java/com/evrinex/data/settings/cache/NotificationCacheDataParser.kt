/*
 * Converts notification preferences between PreferencesEntity and JSON with a default Gson, so the
 * field names become the JSON keys.
 */
package com.evrinex.data.settings.cache

import com.google.gson.GsonBuilder
import com.evrinex.data.settings.entity.PreferencesEntity

class NotificationCacheDataParser {

    private val jsonAdapter by lazy {
        GsonBuilder().create()
    }

    fun toEntity(value: String): PreferencesEntity? =
        jsonAdapter.fromJson(value, PreferencesEntity::class.java)

    fun toJson(preferences: PreferencesEntity): String? = jsonAdapter.toJson(preferences)
}
