/*
 * Stores the collection as JSON through a writer, reads it back through a reader, and deletes it
 * through a cleaner. The expiry lives inside the stored JSON itself.
 */
package com.evrinex.data.flag.cache

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.flag.entity.FlagReasonEntity

/**
 * Keeps the flag reasons as one JSON row of the flag_reasons table, for 30 minutes.
 */
class FlagReasonCacheImpl(
    private val dbManager: DBManager,
    private val serializer: FlagReasonCacheDataParser
) : FlagReasonCache {

    private val reader = DBFlagReasonReader(dbManager)

    override fun cleanAll() {
        DBFlagReasonCleaner(dbManager).run()
    }

    override fun get(): HydraEntityCollection<FlagReasonEntity>? =
        reader.value?.let { serializer.toEntity(it) }

    override fun isCached(): Boolean = reader.isCached

    /**
     * Parses the stored JSON just to read expiresAt. If no row exists, or the JSON parses to null,
     * it counts as expired. An expired row is also deleted here.
     */
    override fun isExpired(): Boolean {
        val expiresAt = get()?.expiresAt ?: return true
        // For example, expiresAt 500 ms ahead gives 500, which is not expired; exactly now gives
        // 0, which is expired.
        val expired = expiresAt - System.currentTimeMillis() <= 0
        if (expired) {
            cleanAll()
        }
        return expired
    }

    override fun put(collection: HydraEntityCollection<FlagReasonEntity>) {
        // Clears the previous row before the new one is written.
        if (isCached()) {
            cleanAll()
        }
        // Stamps the expiry, 30 × 60 × 1000 = 1,800,000 ms from now, onto the caller's collection
        // before serializing it, so the stored JSON carries it.
        collection.expiresAt = System.currentTimeMillis() + (30 * 60 * 1000)
        serializer.toJson(collection)?.let { DBFlagReasonWriter(dbManager, it).run() }
    }
}
