/*
 * Clears the injected notification config cache through its cleanAll call; it holds no other
 * state.
 */
package com.evrinex.data.settings.manager

import com.evrinex.data.settings.cache.NotificationConfigCache

class NotificationsConfigManager(private val cache: NotificationConfigCache) {

    fun clearCache() {
        cache.cleanAll()
    }
}
