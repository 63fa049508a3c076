/*
 * Runnable that, when run, inserts the given JSON string as one new row of
 * notification_center_types. It leaves earlier rows in place, so removing them is up to the
 * caller.
 */
package com.evrinex.data.ncenter.cache

import android.content.ContentValues

import com.evrinex.data.common.cache.DBManager

class DBNCenterTypesWriter(
    private val dbManager: DBManager?,
    private val entityJson: String
) : Runnable {

    private fun putNCenterTypes() {
        // With a null dbManager the database is null and the insert is skipped.
        val db = dbManager?.writableDatabase
        val ncTypesContentValues = ContentValues()
        ncTypesContentValues.put("notification_center_types_json", entityJson)
        db?.insert("notification_center_types", null, ncTypesContentValues)
    }

    override fun run() {
        putNCenterTypes()
    }
}
