package com.evrinex.data.navigation.cache

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evrinex.data.navigation.adapter.createNavigationTypeAdapter
import com.evrinex.data.navigation.entity.NavigationEntity

/**
 * Writes the menu with its "type" labels, so each item reads back as the same subclass.
 */
class NavigationCacheDataParser {
    private val jsonAdapter by lazy {
        GsonBuilder().registerTypeAdapterFactory(createNavigationTypeAdapter()).create()
    }

    fun toEntity(value: String): List<NavigationEntity>? =
        jsonAdapter.fromJson(value, object : TypeToken<List<NavigationEntity>>() {}.type)

    fun toJson(items: List<NavigationEntity>): String =
        jsonAdapter.toJson(items, object : TypeToken<List<NavigationEntity>>() {}.type)
}
