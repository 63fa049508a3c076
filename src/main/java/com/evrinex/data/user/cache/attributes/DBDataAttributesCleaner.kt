/*
 * Runnable that deletes every row of the data_attributes table when run, so the wipe can be handed
 * to an executor; a null dbManager makes it a no-op.
 */
package com.evrinex.data.user.cache.attributes

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.evrinex.data.common.cache.DBManager

@Instrumented
class DBDataAttributesCleaner(private val dbManager: DBManager?) : Runnable {

    private fun clearDataAttributes() {
        val db = dbManager?.writableDatabase
        db?.let { SQLiteInstrumentation.delete(it, TABLE_NAME, null, null) }
    }

    override fun run() {
        this.clearDataAttributes()
    }

    companion object {
        private const val TABLE_NAME = "data_attributes"
    }
}
