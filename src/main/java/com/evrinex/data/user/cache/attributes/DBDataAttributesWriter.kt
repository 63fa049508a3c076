/*
 * Runnable that inserts the given JSON as a new row in data_attributes when run, so
 * DataAttributesCacheImpl can do the write on its ThreadExecutor. It never clears older rows, and
 * a null dbManager skips the insert.
 */
package com.evrinex.data.user.cache.attributes

import android.content.ContentValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.evrinex.data.common.cache.DBManager

@Instrumented
class DBDataAttributesWriter(private val dbManager: DBManager?, private val entityJson: String?) :
    Runnable {

    private fun putDataAttributes() {
        val db = dbManager?.writableDatabase

        val values = ContentValues()
        values.put(DATA_ATTRIBUTES_KEY, entityJson)

        db?.let { SQLiteInstrumentation.insert(it, TABLE_NAME, null, values) }
    }

    override fun run() {
        this.putDataAttributes()
    }

    companion object {
        private const val TABLE_NAME = "data_attributes"
        private const val DATA_ATTRIBUTES_KEY = "data_attributes_json"
    }
}
