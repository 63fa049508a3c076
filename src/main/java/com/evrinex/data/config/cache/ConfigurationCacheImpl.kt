package com.evrinex.data.config.cache

import android.content.ContentValues
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.config.entity.ConfigurationEntity

/**
 * One row of company_config holds the configuration JSON; it is read again on every get. The
 * stored copy is kept for [EXPIRATION_TIME] after it was written.
 */
class ConfigurationCacheImpl(
    private val dbManager: DBManager,
    private val parser: ConfigCacheDataParser
) : ConfigurationCache {

    private var writtenAt: Long = 0

    override fun get(): ConfigurationEntity? {
        val db = dbManager.readableDatabase
        var json: String? = null
        db.query(DBManager.TABLE_COMPANY_CONFIG, null, null, null, null, null, null).use { cursor ->
            if (cursor.moveToLast()) {
                json = cursor.getString(cursor.getColumnIndexOrThrow(DBManager.COLUMN_COMPANY_CONFIG_JSON))
            }
        }
        return json?.let { parser.toEntity(it) }
    }

    override fun put(configuration: ConfigurationEntity) {
        val db = dbManager.writableDatabase
        db.delete(DBManager.TABLE_COMPANY_CONFIG, null, null)
        val values = ContentValues()
        values.put(DBManager.COLUMN_COMPANY_CONFIG_JSON, parser.toJson(configuration))
        db.insert(DBManager.TABLE_COMPANY_CONFIG, null, values)
        writtenAt = System.currentTimeMillis()
    }

    override fun isCached(): Boolean {
        val db = dbManager.readableDatabase
        return db.query(DBManager.TABLE_COMPANY_CONFIG, null, null, null, null, null, null)
            .use { it.count > 0 }
    }

    /**
     * A copy written by an earlier run of the app counts as expired, so each start fetches it once.
     */
    override fun isExpired(): Boolean =
        System.currentTimeMillis() - writtenAt > EXPIRATION_TIME

    override fun cleanAll() {
        dbManager.writableDatabase.delete(DBManager.TABLE_COMPANY_CONFIG, null, null)
    }

    companion object {
        private const val EXPIRATION_TIME = 10 * 60 * 1000L
    }
}
