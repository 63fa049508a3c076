/*
 * Empties metrics_table on whichever thread runs it, using the manager's writable database.
 */
package com.evrinex.data.metrics.cache

import com.evrinex.data.common.cache.DBManager

/**
 * Database metrics data cleaner.
 *
 */
class DBMetricsCleaner(dbManager: DBManager?) : Runnable {

	private var dbManager: DBManager? = null

	init {
		this.dbManager = dbManager
	}

	private fun clearMetrics() {
		val db = this.dbManager?.writableDatabase

		// Null selection arguments delete every row; a null manager or database skips the delete.
		db?.delete("metrics_table", null, null)
	}

	override fun run() {
		this.clearMetrics()
	}

}
