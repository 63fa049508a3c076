/*
 * Stores the navigation menu as a single JSON row. put clears the table and inserts the serialized
 * list, and get reads the last row back through the parser. isExpired depends on get, so a row
 * that no longer parses counts as expired.
 */
package com.evrinex.data.navigation.cache

import android.content.ContentValues
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.navigation.entity.NavigationEntity

/**
 * One row of navigation_items_table holds the menu JSON.
 */
class NavigationCacheImpl(
    private val dbManager: DBManager,
    private val parser: NavigationCacheDataParser
) : NavigationCache {

    /**
     * Returns the JSON column of the last row, or null when the table is empty; use closes the
     * cursor.
     */
    private fun readJson(): String? =
        dbManager.readableDatabase.query(
            DBManager.TABLE_NAVIGATION_ITEMS, null, null, null, null, null, null
        ).use { cursor ->
            if (cursor.moveToLast()) {
                cursor.getString(cursor.getColumnIndexOrThrow(DBManager.COLUMN_NAVIGATION_ITEMS_JSON))
            } else {
                null
            }
        }

    /**
     * A parse failure yields null instead of throwing, and any null entries in the parsed list are
     * removed.
     */
    override fun get(): List<NavigationEntity>? =
        readJson()?.let { runCatching { parser.toEntity(it) }.getOrNull() }?.filterNotNull()

    override fun put(items: List<NavigationEntity>) {
        val db = dbManager.writableDatabase
        // Deleting first keeps the table to one row, the one readJson returns.
        db.delete(DBManager.TABLE_NAVIGATION_ITEMS, null, null)
        val values = ContentValues()
        values.put(DBManager.COLUMN_NAVIGATION_ITEMS_JSON, parser.toJson(items))
        db.insert(DBManager.TABLE_NAVIGATION_ITEMS, null, values)
    }

    /**
     * True whenever a row exists, even one that fails to parse; isExpired covers that case.
     */
    override fun isCached(): Boolean =
        dbManager.readableDatabase.query(
            DBManager.TABLE_NAVIGATION_ITEMS, null, null, null, null, null, null
        ).use { it.count > 0 }

    /**
     * The menu does not age; a newer menu is fetched when the configuration's navigation version
     * changes. A row that no longer reads counts as expired.
     */
    override fun isExpired(): Boolean = get() == null

    override fun cleanAll() {
        dbManager.writableDatabase.delete(DBManager.TABLE_NAVIGATION_ITEMS, null, null)
    }
}
