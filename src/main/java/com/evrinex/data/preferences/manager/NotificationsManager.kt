/*
 * Hands notification clearing to the ThreadExecutor as a DBNotificationCleaner built on the shared
 * DBManager, rather than running it inline.
 */
package com.evrinex.data.preferences.manager

import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.preferences.cache.DBNotificationCleaner

class NotificationsManager(
    private val threadExecutor: ThreadExecutor,
    private val dbManager: DBManager
) {

    private fun executeAsynchronously(runnable: Runnable) {
        threadExecutor.execute(runnable)
    }

    fun clearCache() {
        executeAsynchronously(DBNotificationCleaner(dbManager))
    }
}
