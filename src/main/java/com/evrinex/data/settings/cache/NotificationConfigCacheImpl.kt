/*
 * put writes the preferences as parser JSON and sets the expiry, get reads the JSON back, and
 * isExpired empties the table once the expiry has passed. The expiry lives only in memory, so a
 * new instance reports expired until put runs again.
 */
package com.evrinex.data.settings.cache

import android.content.ContentValues
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.settings.entity.PreferencesEntity

/**
 * Keeps the notification preferences as one JSON row of the notification_config table; the row
 * expires 30 minutes after it was written.
 */
class NotificationConfigCacheImpl(
    private val dbManager: DBManager,
    private val serializer: NotificationCacheDataParser
) : NotificationConfigCache {

    /**
     * Null until put stores JSON, and null again after cleanAll; null counts as expired.
     */
    private var expiresAt: Long? = null

    override fun cleanAll() {
        dbManager.writableDatabase?.delete("notification_config", null, null)
        expiresAt = null
    }

    private fun getJson(): String? {
        var json: String? = null
        val cursor = dbManager.readableDatabase?.query("notification_config", null, null, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // If several rows exist, the value from the last row read is returned.
                json = cursor.getString(cursor.getColumnIndex("notification_config_json"))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return json
    }

    override fun get(): PreferencesEntity? = getJson()?.let { serializer.toEntity(it) }

    override fun isCached(): Boolean {
        val cursor = dbManager.readableDatabase?.query("notification_config", null, null, null, null, null, null)
        val numRows = cursor?.count
        cursor?.close()
        return numRows?.let { it > 0 } ?: false
    }

    override fun isExpired(): Boolean {
        val time = expiresAt ?: return true
        // Example: a row written at t=0 expires at 1,800,000 ms, and a difference of exactly 0
        // already counts as expired.
        val expired = time - System.currentTimeMillis() <= 0
        if (expired) {
            cleanAll()
        }
        return expired
    }

    override fun put(preferences: PreferencesEntity) {
        // Clearing first keeps the table at one row.
        if (isCached()) {
            cleanAll()
        }
        serializer.toJson(preferences)?.let {
            val contentValues = ContentValues()
            contentValues.put("notification_config_json", it)
            dbManager.writableDatabase?.insert("notification_config", null, contentValues)
            // 30 * 60 * 1000 = 1,800,000 ms. The expiry is set only when serialization produced
            // JSON.
            expiresAt = System.currentTimeMillis() + (30 * 60 * 1000)
        }
    }
}
