/*
 * Reads the cached notification JSON from the notification_config table on the caller's thread,
 * opening a fresh query on every property access.
 */
package com.evrinex.data.preferences.cache

import android.database.sqlite.SQLiteDatabase
import com.evrinex.data.common.cache.DBManager

internal class DBNotificationReader(
        private val dbManager: DBManager
) {

    val value: String?
        get() {
            val sqLiteDatabase: SQLiteDatabase = dbManager.readableDatabase
            val query = sqLiteDatabase.query("notification_config", null, null, null, null, null, null)

            var string: String? = null
            // If several rows exist, each pass overwrites string, so the last row in cursor order
            // wins; an empty table yields null.
            if (query.moveToFirst()) {
                do {
                    val columnIndex = query.getColumnIndex("notification_config_json")
                    string = query.getString(columnIndex)
                } while (query.moveToNext())
            }
            query.close()
            return string
        }

    val isCached: Boolean
        get() {
            val sqLiteDatabase: SQLiteDatabase = dbManager.readableDatabase
            val query = sqLiteDatabase.query("notification_config", null, null, null, null, null, null)

            // Any row at all makes this true, even one whose JSON column is null.
            val count = query.count
            query.close()
            return count > 0
        }
}
