/*
 * Caches the custom attribute collection as one JSON string in data_attributes, valid for thirty
 * minutes. Reads go straight through DBDataAttributesReader. Writes and wipes are wrapped in
 * DBDataAttributesWriter and DBDataAttributesCleaner and handed to the ThreadExecutor. put stamps
 * expiresAt before serializing, and isExpired compares it with the clock.
 */
package com.evrinex.data.user.cache.attributes

import com.google.gson.reflect.TypeToken
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.user.entity.CustomAttributeEntity
import com.evrinex.data.user.exception.AttributesNotFoundException
import io.reactivex.Observable

class DataAttributesCacheImpl(
    private val dbManager: DBManager?,
    private val attributesReader: DBDataAttributesReader?,
    private val serializer: Serializer?,
    private val threadExecutor: ThreadExecutor?
) : DataAttributesCache {

    /**
     * Rejects any null dependency up front, so the later ?. and !! on these fields never meet
     * null.
     */
    init {

        if (dbManager == null || attributesReader == null
            || serializer == null || threadExecutor == null) {
            throw IllegalArgumentException(DataAttributesCacheImpl::class.java.simpleName + " parameter must not be null")
        }
    }

    private fun executeAsynchronously(runnable: Runnable) {
        this.threadExecutor?.execute(runnable)
    }

    override fun cleanAll() {
        this.executeAsynchronously(DBDataAttributesCleaner(this.dbManager))
    }

    override fun get(): Observable<BaseHydraEntityCollection<CustomAttributeEntity>> {
        // Reading and deserializing happen on each subscription, not when get is called. A null
        // result is emitted as AttributesNotFoundException instead of an empty stream.
        return Observable.create { emitter ->

            val json = attributesReader?.getValue()

            // The anonymous TypeToken subclass keeps the generic element type available to Gson at
            // runtime.
            val entityType = object : TypeToken<BaseHydraEntityCollection<CustomAttributeEntity>>() {

            }
            val customAttributeEntityCollection = serializer?.deserialize<CustomAttributeEntity>(json, entityType)

            if (customAttributeEntityCollection != null) {
                emitter.onNext(customAttributeEntityCollection)
                emitter.onComplete()
            } else {
                emitter.onError(AttributesNotFoundException())
            }
        }
    }

    override fun isCached(): Boolean {
        return attributesReader!!.isCached()
    }

    override fun isExpired(): Boolean {
        var isExpired = true

        if (this.isCached()) {
            val json = this.attributesReader?.getValue()

            val entityType = object : TypeToken<BaseHydraEntityCollection<CustomAttributeEntity>>() {}
            val customAttributeEntityCollection = serializer?.deserialize<CustomAttributeEntity>(json, entityType)

            if (customAttributeEntityCollection != null) {
                val currentTime = System.currentTimeMillis()
                val expiresAt = customAttributeEntityCollection.expiresAt
                // The entry is expired once its deadline is now or past. 1,000 ms ahead gives
                // false; 0 or negative gives true and schedules cleanAll.
                isExpired = expiresAt - currentTime <= 0

                if (isExpired) {
                    this.cleanAll()
                }
            }
        }

        return isExpired
    }

    override fun put(value: BaseHydraEntityCollection<CustomAttributeEntity>) {
        if (this.isCached() && this.isExpired()) {
            this.cleanAll()
        }
        // Sets expiresAt on the caller's object itself, as now + 1,800,000 ms.
        value.expiresAt = System.currentTimeMillis() + EXPIRATION_TIME

        val entityType = object : TypeToken<BaseHydraEntityCollection<CustomAttributeEntity>>() {}

        val dataAttributesJsonString = serializer?.serialize(value, entityType)

        // Serialization runs on the calling thread, and only the insert is deferred to the
        // executor.
        this.executeAsynchronously(DBDataAttributesWriter(this.dbManager, dataAttributesJsonString))
    }

    companion object {

        /**
         * Thirty minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
         */
        private val EXPIRATION_TIME = (30 * 60 * 1000).toLong()
    }
}
