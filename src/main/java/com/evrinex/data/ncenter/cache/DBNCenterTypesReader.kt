/*
 * Reads the cached notification-center types JSON and reports whether any row exists. Both methods
 * query the whole notification_center_types table and close the cursor before returning.
 */
package com.evrinex.data.ncenter.cache

import android.database.Cursor

import com.evrinex.data.common.cache.DBManager

class DBNCenterTypesReader(private val dbManager: DBManager) {

    fun getValue(): String? {
        var value: String? = null

        val cursor: Cursor = dbManager
            .readableDatabase
            .query("notification_center_types", null, null, null, null, null, null)

        // If several rows exist, each pass overwrites value, so the last row's JSON wins; an empty
        // table returns null.
        if (cursor.moveToFirst()) {
            do {
                value =
                    cursor.getString(cursor.getColumnIndex("notification_center_types_json"))
            } while (cursor.moveToNext())
        }

        cursor.close()

        return value
    }

    fun isCached(): Boolean {
        val cursor: Cursor = dbManager.readableDatabase.query(
            "notification_center_types",
            null,
            null,
            null,
            null,
            null,
            null
        )
        // Any row at all counts as cached; stored expiry is not checked here.
        val numItems = cursor.count
        cursor.close()

        return numItems > 0
    }
}
