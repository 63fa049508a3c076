/*
 * Storage contract for a single PreferencesEntity, on top of the common Cache checks.
 */
package com.evrinex.data.settings.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.settings.entity.PreferencesEntity

interface NotificationConfigCache : Cache {
    fun put(preferences: PreferencesEntity)

    fun get(): PreferencesEntity?
}
