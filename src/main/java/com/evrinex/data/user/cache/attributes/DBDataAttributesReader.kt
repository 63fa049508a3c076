/*
 * Reads the data_attributes table that DBDataAttributesWriter fills. getValue returns the stored
 * JSON and isCached reports whether any row exists, both synchronously on the caller's thread.
 */
package com.evrinex.data.user.cache.attributes

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.evrinex.data.common.cache.DBManager

@Instrumented
class DBDataAttributesReader(private val dbManager: DBManager) {

    fun getValue(): String? {
        var jsonString: String? = null
        val db = dbManager.writableDatabase

        val cursor = SQLiteInstrumentation.query(db, TABLE_NAME, null, null, null, null, null, null)
        // An empty table leaves moveToFirst false and the result null. With several rows the loop
        // keeps overwriting, so the last row wins.
        if (cursor.moveToFirst()) {
            do {
                val colValue = cursor.getColumnIndex(DATA_ATTRIBUTES_KEY)
                jsonString = cursor.getString(colValue)
            } while (cursor.moveToNext())
        }
        cursor.close()

        return jsonString
    }

    fun isCached(): Boolean {
        val db = dbManager.readableDatabase

        val cursor = SQLiteInstrumentation.query(db, TABLE_NAME, null, null, null, null, null, null)
        val numRows = cursor.count
        cursor.close()

        return numRows > 0
    }

    companion object {
        private const val TABLE_NAME = "data_attributes"
        private const val DATA_ATTRIBUTES_KEY = "data_attributes_json"
    }
}
