/*
 * Keeps one identity collection as JSON in the identities_json column of the social_identities
 * table, with its expiry time stored inside the JSON. put first clears existing rows and then
 * inserts a single fresh row. get and isExpired read the row back through getIdentity and parse it
 * with IdentityCacheDataParser. isExpired also deletes every row once the expiry is reached.
 */
package com.evrinex.data.identity.refactor.cache

import android.content.ContentValues
import android.database.Cursor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.identity.refactor.entity.IdentityEntity

@Instrumented
class IdentityCacheImpl(
    private val dbManager: DBManager,
    private val serializer: IdentityCacheDataParser
) : IdentityCache {

    override fun cleanAll() {
        val db = dbManager.writableDatabase
        db.delete("social_identities", null, null)
    }

    override fun get(): HydraEntityCollection<IdentityEntity>? {
        return getIdentity()?.let { serializer.toEntity(it) }
    }

    /**
     * Counts the rows from a query over all columns and closes the cursor before returning, so the
     * cursor does not stay open.
     */
    override fun isCached(): Boolean {
        val db = dbManager.readableDatabase
        val cursor: Cursor = db.query("social_identities", null, null, null, null, null, null)
        val count = cursor.count
        cursor.close()
        return (count > 0)
    }

    /**
     * Returns true when the table is empty or the stored value cannot be turned into an entity.
     * Example: a null expiresAt becomes 0, diff is negative, so the result is expired and the
     * table is cleared.
     */
    override fun isExpired(): Boolean {
        return if (isCached()) {
            getIdentity()?.let {
                val entity: HydraEntityCollection<IdentityEntity>? = serializer.toEntity(it)
                entity?.let {
                    val now = System.currentTimeMillis()
                    val expiration = entity.expiresAt ?: 0L
                    val diff = expiration - now
                    val isExpired = diff <= 0

                    if (isExpired) {
                        cleanAll()
                    }

                    isExpired
                } ?: true
            } ?: true
        } else {
            true
        }
    }

    override fun put(collection: HydraEntityCollection<IdentityEntity>) {
        // Clearing first keeps one row in the table, so getIdentity reads the row that was just
        // written.
        if (isCached()) {
            cleanAll()
        }

        // 30 × 60 × 1000 = 1,800,000 ms from now. The value is written into the collection, so it
        // is kept in the JSON.
        collection.expiresAt = System.currentTimeMillis() + (30 * 60 * 1000) // 30 minutes

        serializer.toJson(collection)?.let {
            putIdentities(it)
        }
    }

    /**
     * The loop visits every row and keeps the last value; null when the table is empty.
     */
    private fun getIdentity(): String? {
        var result: String? = null

        val db = dbManager.readableDatabase
        val cursor = db.query("social_identities", null, null, null, null, null, null)

        if (cursor.moveToFirst()) {

            do {
                result = cursor.getString(cursor.getColumnIndex("identities_json"))
            } while (cursor.moveToNext())
        }

        cursor.close()

        return result
    }

    private fun putIdentities(identitiesJson: String?) {
        val db = dbManager.writableDatabase
        val contentValues = ContentValues()

        contentValues.put("identities_json", identitiesJson)

        db.insert("social_identities", null, contentValues)
    }
}
