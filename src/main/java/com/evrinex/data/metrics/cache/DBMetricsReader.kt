/*
 * Reads the cached metrics JSON from metrics_table and reports whether any row exists. Both calls
 * query synchronously and throw if the manager yields no database.
 */
package com.evrinex.data.metrics.cache

import android.database.Cursor

import com.evrinex.data.common.cache.DBManager

/**
 * Database metrics data reader.
 *
 */
class DBMetricsReader(dbManager: DBManager) {

	private var dbManager: DBManager? = null

	init {
		this.dbManager = dbManager
	}

	val value: String?
		get() {
			val db = this.dbManager?.writableDatabase

			var metricJSON: String? = null
			val cursor: Cursor = db!!.query("metrics_table", null, null, null, null, null, null)
			if (cursor.moveToFirst()) {
				// Each row overwrites the previous value, so the last row's JSON wins; an empty
				// table leaves null.
				do {
					val metricJSONIndex = cursor.getColumnIndex("metrics_json")
					metricJSON = cursor.getString(metricJSONIndex)
				} while (cursor.moveToNext())
			}
			cursor.close()

			return metricJSON
		}

	fun isCached(): Boolean {
		val db = this.dbManager?.readableDatabase

		val cursor: Cursor = db!!.query("metrics_table", null, null, null, null, null, null)
		// Any row counts as cached, even one holding null JSON.
		val isCached = cursor.count > 0
		cursor.close()

		return isCached
	}

}
