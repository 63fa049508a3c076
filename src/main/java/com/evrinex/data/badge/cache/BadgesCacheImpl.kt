/*
 * Stores each user's badge collection as JSON text in a "badges" table through DBManager, with
 * BadgesCacheDataParser converting between entities and JSON. put stamps a ten-minute expiry into
 * the collection before writing a row, and get reads the row and parses it. isExpired parses the
 * stored expiresAt and deletes the user's rows once that time has passed. cleanAll and the
 * no-argument isCached act on the whole table rather than on one user.
 */
package com.evrinex.data.badge.cache

import android.content.ContentValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.badge.entity.BadgeItemEntity
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.HydraEntityCollection

@Instrumented
class BadgesCacheImpl(
    private val dbManager: DBManager,
    private val serializer: BadgesCacheDataParser
) : BadgesCache {

    override fun isExpired(): Boolean = true

    /**
     * A row for any user makes this true.
     */
    override fun isCached(): Boolean {
        val cursor = dbManager.readableDatabase.query(
            "badges",
            null,
            null,
            null,
            null,
            null,
            null
        )
        val count = cursor.count
        cursor.close()
        return count > 0
    }

    private fun getBadges(userId: Int): String? {
        val query = "badges_user_id = \"$userId\""
        val cursor = dbManager.readableDatabase.query(
            "badges",
            null,
            query,
            null,
            null,
            null,
            null
        )
        // When several rows match the user, the loop leaves the JSON of the last row read.
        var badges: String? = null
        if (cursor.moveToFirst()) {
            do {
                badges = cursor.getString(cursor.getColumnIndex("badges_json"))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return badges
    }

    private fun putBadges(json: String, userId: Int) {
        val db = dbManager.writableDatabase
        val values = ContentValues()
        values.put("badges_json", json)
        values.put("badges_user_id", userId)

        db?.insert("badges", null, values)
    }

    override fun cleanAll() {
        val db = dbManager.writableDatabase
        db?.delete("badges", null, null)
    }

    override fun clear(userId: Int) {
        val db = dbManager.writableDatabase
        val query = "badges_user_id = \"$userId\""
        db?.delete("badges", query, null)
    }

    override fun get(userId: Int): HydraEntityCollection<BadgeItemEntity>? {
        return getBadges(userId)?.let { badges ->
            serializer.toEntity(badges)
        }
    }

    override fun isExpired(userId: Int): Boolean {
        var result = true
        // A user with no cached row counts as expired.
        if (isCached(userId)) {
            // A missing payload or expiry time counts as expired without clearing the row
            val badges = getBadges(userId) ?: return true
            val entity = serializer.toEntity(badges)
            val timestamp = System.currentTimeMillis()
            val expiresAt = entity?.expiresAt ?: return true
            // The entry is expired once expiresAt is at or before now. For example, if put ran at
            // time T it stored expiresAt as T+600000, so a check at T+600000 gives 0 and counts as
            // expired.
            result = (expiresAt - timestamp) <= 0
            // Only an expiry found by this comparison deletes the user's rows.
            if (result) clear(userId)
        }
        return result
    }

    override fun isCached(userId: Int): Boolean {
        val query = "badges_user_id = \"$userId\""
        val cursor = dbManager.readableDatabase.query(
            "badges",
            null,
            query,
            null,
            null,
            null,
            null
        )
        val count = cursor.count
        cursor.close()
        return count > 0
    }

    override fun put(badges: HydraEntityCollection<BadgeItemEntity>, userId: Int) {
        // Expiry is set to now plus 600000 ms, which is ten minutes, and is written into the
        // collection before it is serialized.
        badges.expiresAt = System.currentTimeMillis() + 1000 * 60 * 10
        serializer.toJson(badges)?.let { json ->
            putBadges(json, userId)
        }
    }
}
