/*
 * Database-backed types cache. put stamps an expiry, serializes the entity to JSON and hands a
 * writer to the thread executor. get reads and deserializes the stored JSON through
 * DBNCenterTypesReader each time it is subscribed. Since put queues the cleaner before the writer,
 * the old row is gone before the new insert only if the executor runs tasks in submission order.
 */
package com.evrinex.data.ncenter.cache

import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.ncenter.entity.NCenterTypesEntity
import com.evrinex.data.ncenter.exception.NCenterTypesNotFoundException

import io.reactivex.Observable

class NCenterItemTypeCacheImpl(
    private val dbManager: DBManager?,
    private val typesReader: DBNCenterTypesReader?,
    private val serializer: Serializer?,
    private val threadExecutor: ThreadExecutor?
) : NCenterItemTypeCache {

    /**
     * Every dependency must be non-null, so the later safe calls and !! operators do not meet null
     * after construction.
     */
    init {
        if (dbManager == null || typesReader == null || serializer == null || threadExecutor == null) {
            throw IllegalArgumentException(NCenterItemTypeCacheImpl::class.java.simpleName + " parameter must not be null")
        }
    }

    private fun executeAsynchronously(runnable: Runnable) {
        threadExecutor?.execute(runnable)
    }

    override fun cleanAll() {
        executeAsynchronously(DBNCenterTypesCleaner(dbManager))
    }

    override fun get(): Observable<NCenterTypesEntity> {
        // Runs on each subscription: a deserialized entity is emitted then completed, otherwise
        // subscribers get NCenterTypesNotFoundException.
        return Observable.create { emitter ->
            val entityJson = typesReader?.getValue()

            var ncTypes: NCenterTypesEntity? = null

            serializer?.let {
                ncTypes = it.deserialize(entityJson, NCenterTypesEntity::class.java)
            }

            if (ncTypes != null) {
                emitter!!.onNext(ncTypes!!)
                emitter!!.onComplete()
            } else {
                emitter!!.onError(NCenterTypesNotFoundException())
            }
        }
    }

    override fun isCached(): Boolean {
        return typesReader!!.isCached()
    }

    override fun isExpired(): Boolean {
        // Returning true makes put clear any existing row before every write.
        return true
    }

    /**
     * Example: called at 1,000,000 ms, the entity gets expiresAt 2,800,000.
     */
    override fun put(collection: NCenterTypesEntity) {
        if (isCached() && isExpired()) {
            cleanAll()
        }

        // Cached types expire after 30 minutes
        collection.expiresAt = System.currentTimeMillis() + 1800000L

        val entityJson = serializer?.serialize(collection, NCenterTypesEntity::class.java)

        // The insert runs later on the executor, so a get right after put may still find the
        // previous row or none.
        executeAsynchronously(DBNCenterTypesWriter(dbManager, entityJson!!))
    }
}
