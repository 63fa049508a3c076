package com.evrinex.data.navigation.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.navigation.entity.NavigationEntity

/**
 * The navigation menu rows kept in navigation_items_table.
 */
interface NavigationCache : Cache {
    fun get(): List<NavigationEntity>?

    fun put(items: List<NavigationEntity>)
}
