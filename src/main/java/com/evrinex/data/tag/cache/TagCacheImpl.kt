/*
 * Stores the tag collection as a JSON string in a row of the tags table and reads it back. put
 * clears any old row, stamps an expiry thirty minutes ahead and inserts the new JSON; get and
 * isExpired parse the stored row back through the parser. isExpired treats a missing row,
 * unparseable data or a missing stamp as expired, and deletes the table once the stamp has passed.
 */
package com.evrinex.data.tag.cache

import android.content.ContentValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.tag.entity.TagEntity

@Instrumented class TagCacheImpl(
    private val dbManager: DBManager,
    private val serializer: TagCacheDataParser
) : TagCache {

    override fun cleanAll() {
        val db = dbManager.writableDatabase
        db?.delete("tags", null, null)
    }

    private fun getTags(): String? {
        var tagsJson: String? = null

        val db = dbManager.readableDatabase
        val cursor = db?.query("tags", null, null, null, null, null, null)

        // If several rows exist, the loop keeps the last row's JSON; an empty table or a missing
        // database leaves null.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val tagsJsonIdx = cursor.getColumnIndex("tags_json")
                tagsJson = cursor.getString(tagsJsonIdx)
            } while (cursor.moveToNext())
        }

        cursor?.close()
        return tagsJson
    }

    private fun putTags(tagsJson: String) {
        val db = dbManager.writableDatabase
        val contentValues = ContentValues()

        contentValues.put("tags_json", tagsJson)

        db?.insert("tags", null, contentValues)
    }

    override fun get(): HydraEntityCollection<TagEntity>? {
        val tagsJson = getTags()
        tagsJson?.let{ return serializer.toEntity(tagsJson) }
        return null
    }

    override fun isCached(): Boolean {
        val db = dbManager.readableDatabase
        val cursor = db?.query("tags", null, null, null, null, null, null)
        // A null database or cursor gives a null count, which is treated as not cached.
        val numRows  = cursor?.count
        cursor?.close()
        return numRows?.let { it > 0 } ?: false
    }

    override fun isExpired(): Boolean {
        if(!isCached()) return true

        val tags = getTags()
        tags?.let { it ->
            val item = serializer.toEntity(it)
            item?.let {
                val currentTime = System.currentTimeMillis()
                val expiresAt = it.expiresAt
                // A stamp at or before the current time counts as expired, e.g. expiresAt 5000
                // with now 5000 gives 0, so expired.
                expiresAt?.let { time ->
                    val expired = time - currentTime <= 0
                    // An expired cache is dropped right away
                    if (expired) {
                        cleanAll()
                    }
                    return expired
                }?:return true
            }?: run {
                return true
            }
        }?: run {
            return true
        }
    }

    override fun put(collection: HydraEntityCollection<TagEntity>) {
        if (isCached()) {
            cleanAll()
        }

        // The stamp is set on the passed collection itself, so the caller's object carries it too,
        // before it is serialised.
        collection.expiresAt = System.currentTimeMillis() + (30 * 60 * 1000)
        val tagsJson = serializer.toJson(collection)

        tagsJson?.let { putTags(tagsJson) }
    }
}
