package com.evrinex.data.metrics.cache

import android.content.ContentValues

import com.evrinex.data.common.cache.DBManager

/**
 * Database metrics data writer.
 *
 */
class DBMetricsWriter(dbManager: DBManager?, entityJson: String?) : Runnable {

	private var dbManager: DBManager? = null
	private var entityJson: String? = null

	init {
		this.dbManager = dbManager
		this.entityJson = entityJson
	}

	private fun putMetrics() {
		// A null manager skips the write without any error.
		val db = this.dbManager?.writableDatabase

		// Create new entity
		val values = ContentValues()
		// Each run inserts a new row rather than replacing one. A null JSON is stored as SQL NULL.
		values.put("metrics_json", this.entityJson)

		// Insert the new row, returning the primary key value of the new row
		db?.insert("metrics_table", null, values)
	}

	override fun run() {
		this.putMetrics()
	}
}
