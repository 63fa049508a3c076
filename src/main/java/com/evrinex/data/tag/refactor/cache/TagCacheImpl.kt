/*
 * Keeps the tag collection as one JSON string in the tags table. put clears any rows, stamps an
 * expiry 30 minutes ahead and inserts the serialized collection. get and isExpired read a row back
 * and parse it. isExpired deletes the data once it has expired.
 */
package com.evrinex.data.tag.refactor.cache

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.tag.exception.TagNotFoundException
import com.evrinex.data.tag.refactor.entity.TagEntity

class TagCacheImpl(
    private val dbManager: DBManager,
    private val serializer: TagCacheDataParser,
) : TagCache {

    override fun put(collection: HydraEntityCollection<TagEntity>) {
        // Clearing first means this class normally leaves one row in the table.
        if (isCached()) cleanAll()

        // Cached tags stay valid for 30 minutes
        collection.expiresAt = System.currentTimeMillis() + 1800000L

        // The expiry is written onto the caller's object before serializing, so it is saved inside
        // the JSON; for example, a put at 1,000,000 ms stores expiresAt 2,800,000. If
        // serialization returns null, nothing is inserted.
        val tags = serializer.toJson(collection)
        tags?.let {
            putTags(it)
        }
    }

    override fun cleanAll() {
        dbManager.writableDatabase?.delete("tags", null, null)
    }

    @Throws(TagNotFoundException::class)
    override fun get(): HydraEntityCollection<TagEntity> {
        // A missing row and unparsable JSON both end in the same exception.
        val tags = getTags() ?: throw TagNotFoundException()
        return serializer.toEntity(tags) ?: throw TagNotFoundException()
    }

    /**
     * A null database or cursor counts as not cached.
     */
    override fun isCached(): Boolean {
        val cursor: Cursor? = dbManager.readableDatabase?.query(
            "tags",
            null,
            null,
            null,
            null,
            null,
            null
        )
        val numberItems = cursor?.count
        cursor?.close()
        return numberItems != null && numberItems > 0
    }

    override fun isExpired(): Boolean {
        // These early returns report expired without deleting anything.
        if (!isCached()) return true
        val tags = getTags() ?: return true
        val collection = serializer.toEntity(tags) ?: return true
        val currentTime = System.currentTimeMillis()
        val expiresAt = collection.expiresAt ?: return true
        // No time left counts as expired; for example, expiresAt 2,800,000 checked at 2,800,000
        // gives 0, which is expired.
        val isExpired = expiresAt - currentTime <= 0

        if (isExpired) {
            cleanAll()
        }

        return isExpired
    }

    private fun getTags(): String? {
        val cursor: Cursor? = dbManager.readableDatabase?.query(
            "tags",
            null,
            null,
            null,
            null,
            null,
            null
        )

        var data: String? = null
        cursor?.let {
            // If there are several rows, the loop keeps the value from the last one.
            if (it.moveToFirst()) {
                do {
                    val columnIndex = it.getColumnIndex("tags_json")
                    data = it.getString(columnIndex)
                } while (it.moveToNext())
            }
        }
        cursor?.close()
        return data
    }

    private fun putTags(tagsJson: String) {
        val database: SQLiteDatabase? = dbManager.writableDatabase
        val resultValues = ContentValues()
        resultValues.put("tags_json", tagsJson)
        // The insert result is ignored, and a null database stores nothing.
        database?.insert("tags", null, resultValues)
    }
}
