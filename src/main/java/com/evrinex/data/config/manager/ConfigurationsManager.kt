/*
 * Reads the cached configuration as a domain model and patches its navigation version. It works
 * only on what the cache already holds and never fetches anything.
 */
package com.evrinex.data.config.manager

import com.evrinex.core.config.model.Configuration
import com.evrinex.data.config.cache.ConfigurationCache

class ConfigurationsManager(
    private val configurationCache: ConfigurationCache
) {
    /**
     * The same as getConfiguration(), for callers that read it as a property.
     */
    val configuration: Configuration?
        @JvmName("configurationValue") get() = getConfiguration()

    fun getConfiguration(): Configuration? {
        return configurationCache.get()?.toModel()
    }

    fun updateNavigationVersion(navigationVersion: String) {
        val cachedConfiguration = configurationCache.get()
        // With nothing cached the new version is dropped; otherwise the changed entity is written
        // back with put.
        if (cachedConfiguration != null) {
            cachedConfiguration.config.mobile_navigation_version = navigationVersion
            configurationCache.put(cachedConfiguration)
        }
    }
}
