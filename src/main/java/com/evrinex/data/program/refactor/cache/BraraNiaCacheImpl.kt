/*
 * Stores one BraraNiaEntity collection as a JSON string in the task_programs table, using
 * BraraNiaCacheDataParser to convert in both directions. put clears old rows, stamps an expiry 30
 * minutes ahead and inserts one row; get reads the stored string back and parses it. isCached only
 * counts rows. isExpired also parses the stored expiry and deletes every row once it has passed,
 * so an entry reported as cached may be gone after isExpired runs.
 */
package com.evrinex.data.program.refactor.cache

import android.annotation.SuppressLint
import android.content.ContentValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.program.refactor.entity.BraraNiaEntity

@Instrumented
class BraraNiaCacheImpl(
    private val dbManager: DBManager,
    private val serializer: BraraNiaCacheDataParser
) : BraraNiaCache {
    override fun cleanAll() {
        dbManager.writableDatabase?.apply {
            // Passing a null where-clause and null arguments deletes every row in the table.
            delete("task_programs", null, null)
        }
    }

    override fun get(): HydraEntityCollection<BraraNiaEntity>? =
        getTaskPrograms()?.let { taskProgramsString ->
            serializer.toEntity(taskProgramsString)
        }

    override fun isCached(): Boolean {
        val count = dbManager.readableDatabase?.query(
            "task_programs",
            null,
            null,
            null,
            null,
            null,
            null
        )
        // A missing database gives a null count, which is reported as not cached.
        val size = count?.count
        count?.close()
        return size != null && size > 0
    }

    override fun isExpired(): Boolean {
        if (!isCached()) {
            return true
        }

        // A missing row, unparsable JSON or a null expiresAt all reach the elvis, so the entry is
        // treated as expired.
        val expired = getTaskPrograms()?.let { taskProgramsString ->
            val entity = serializer.toEntity(taskProgramsString)
            // Example: a put at 1000 ms stamps 1801000; at exactly 1801000 the difference is 0, so
            // the entry already counts as expired.
            entity?.expiresAt?.let { it.minus(System.currentTimeMillis()) <= 0 }
        } ?: return true

        if (expired) {
            cleanAll()
        }

        return expired
    }

    override fun put(collection: HydraEntityCollection<BraraNiaEntity>) {
        if (isCached()) {
            cleanAll()
        }

        // This writes to the passed collection itself, so the caller's object also carries the new
        // expiry.
        collection.expiresAt = System.currentTimeMillis() + 1800000L
        serializer.toJson(collection)?.also {
            putProgramTasks(it)
        }
    }

    @SuppressLint("Range")
    private fun getTaskPrograms(): String? {
        var taskProgramsGson: String? = null
        val cursor = dbManager.readableDatabase?.query(
            "task_programs",
            null,
            null,
            null,
            null,
            null,
            null
        )

        // Every row is visited but only the last row's JSON is kept; put clears existing rows
        // before inserting, so normally there is just one.
        if (cursor?.moveToFirst() == true) {
            do {
                taskProgramsGson = cursor.getString(cursor.getColumnIndex("task_programs_json"))
            } while (cursor.moveToNext())
        }
        cursor?.close()

        return taskProgramsGson
    }

    /**
     * Inserts without clearing anything; put does the clearing beforehand.
     */
    private fun putProgramTasks(programTasksJson: String) {
        val database = dbManager.writableDatabase
        ContentValues().apply {
            put("task_programs_json", programTasksJson)
        }.run {
            database?.insert("task_programs", null, this)
        }
    }
}
