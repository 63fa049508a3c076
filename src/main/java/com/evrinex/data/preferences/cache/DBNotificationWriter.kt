/*
 * Runnable that stores one JSON string as a new row of notification_config when run.
 */
package com.evrinex.data.preferences.cache

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.evrinex.data.common.cache.DBManager

internal class DBNotificationWriter(
        private val dbManager: DBManager,
        private val json: String
) : Runnable {

    override fun run() {
        putNotifications()
    }

    private fun putNotifications() {
        val sqLiteDatabase: SQLiteDatabase = dbManager.writableDatabase
        val contentValues = ContentValues()
        contentValues.put("notification_config_json", this.json)

        // insert appends rather than replaces, so older rows remain unless DBNotificationCleaner
        // has run first.
        sqLiteDatabase.insert("notification_config", null, contentValues)
    }
}
