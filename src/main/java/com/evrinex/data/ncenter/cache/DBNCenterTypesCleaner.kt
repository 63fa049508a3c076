/*
 * Runnable that, when run, deletes every row of notification_center_types, because null
 * where-clause and args select all rows; a null dbManager makes it a no-op.
 */
package com.evrinex.data.ncenter.cache

import com.evrinex.data.common.cache.DBManager

class DBNCenterTypesCleaner(private val dbManager: DBManager?) : Runnable {

    private fun clearTypes() {
        val db = dbManager?.writableDatabase
        db?.delete("notification_center_types", null, null)
    }

    override fun run() {
        clearTypes()
    }

}
