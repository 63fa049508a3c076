/*
 * Keeps user tasks as JSON text in the SQLite table user_task_data, one row per user_task_id,
 * using the parser to convert in both directions. put removes any existing row for the id, stamps
 * an expiry time into the entity and inserts the new JSON; get reads the row back and parses it.
 * When no database handle is available, reads report nothing and deletes do nothing.
 */
package com.evrinex.data.task.refactor.cache

import android.content.ContentValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.task.refactor.entity.UserTaskEntity

@Instrumented
class UserTaskCacheImpl(
    private val dbManager: DBManager,
    private val serializer: UserTaskCacheDataParser,
) : UserTaskCache {
    /**
     * The no-argument expiry and presence checks return fixed answers and never read the table.
     */
    override fun isExpired(): Boolean {
        return true
    }

    /**
     * Returns true without reading the stored expiresAt, so put treats every cached row as stale.
     */
    override fun isExpired(id: Int): Boolean {
        return true
    }

    override fun isCached(): Boolean {
        return false
    }

    override fun cleanAll() {
        dbManager
            .getWritableDatabase()
            ?.let {
                SQLiteInstrumentation.delete(
                    it,
                    "user_task_data",
                    null,
                    null
                )
            }
    }

    override fun clear(id: Int) {
        dbManager
            .getWritableDatabase()
            ?.let {
                SQLiteInstrumentation.delete(
                    it,
                    "user_task_data",
                    "user_task_id = \"$id\"",
                    null
                )
            }
    }

    override fun get(id: Int): UserTaskEntity? {
        val json = getUserTask(id)
        json?.let {
            return serializer.toEntity(json)
        }
        return null
    }

    /**
     * Counts the matching rows; a null database or cursor counts as zero, which gives false.
     */
    override fun isCached(id: Int): Boolean {
        val cursor = dbManager.getReadableDatabase()?.let {
            SQLiteInstrumentation.query(
                it,
                "user_task_data",
                null,
                "user_task_id = \"$id\"",
                null,
                null,
                null,
                null
            )
        }
        val isCached = (cursor?.count ?: 0) > 0
        cursor?.close()

        return isCached
    }

    override fun put(entity: UserTaskEntity, id: Int) {
        // Because isExpired(id) is always true, this deletes any existing row for the id before
        // the insert, so put leaves one row per id.
        if (isCached(id) && isExpired(id)) {
            clear(id)
        }

        // Cached entries expire after ten minutes
        entity.expiresAt = System.currentTimeMillis() + 600000L
        val json = serializer.toJson(entity) ?: return
        putUserTask(json, id)
    }

    private fun getUserTask(id: Int): String? {
        var json: String? = null
        val cursor = dbManager.getReadableDatabase()?.let {
            SQLiteInstrumentation.query(
                it,
                "user_task_data",
                null,
                "user_task_id = \"$id\"",
                null,
                null,
                null,
                null
            )
        }
        // Walks every matching row and keeps the JSON of the last one, so if several rows share an
        // id the final row wins; with no rows the result stays null.
        cursor?.apply {
            if (moveToFirst()) {
                do {
                    json = getString(getColumnIndex("user_task_json"))
                } while (moveToNext())
            }
        }
        cursor?.close()

        return json
    }

    private fun putUserTask(json: String, id: Int) {
        val writableDatabase = dbManager.getWritableDatabase()
        val contentValues = ContentValues()
        contentValues.put("user_task_json", json)
        contentValues.put("user_task_id", id)
        SQLiteInstrumentation.insert(writableDatabase, "user_task_data", null, contentValues)
    }
}
