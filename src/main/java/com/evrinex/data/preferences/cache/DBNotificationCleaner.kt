/*
 * Runnable that empties the notification_config table on whichever thread runs it.
 */
package com.evrinex.data.preferences.cache

import android.database.sqlite.SQLiteDatabase
import com.evrinex.data.common.cache.DBManager

internal class DBNotificationCleaner(
        private val dbManager: DBManager
) : Runnable {

    override fun run() {
        clearNotifications()
    }

    private fun clearNotifications() {
        val sqLiteDatabase: SQLiteDatabase = dbManager.writableDatabase
        // A null where-clause and null arguments delete every row in the table.
        sqLiteDatabase.delete("notification_config", null, null)
    }
}
