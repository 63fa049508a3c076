/*
 * Keeps notification preferences as a JSON row in the database, stamped with a thirty-minute
 * lifetime at write time. Wipes and writes are handed to the ThreadExecutor. isCached, isExpired
 * and the read inside get hit the database directly on the calling or subscribing thread. put
 * clears any existing row before scheduling its write, and isExpired clears the table once the
 * stored expiry has passed.
 */
package com.evrinex.data.preferences.cache

import com.google.gson.reflect.TypeToken
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.preferences.entity.NotificationEntity
import com.evrinex.data.preferences.entity.PreferencesEntity
import com.evrinex.data.preferences.exception.NotificationsNotFoundException
import io.reactivex.Observable

internal class NotificationCacheImpl(
        private val dbManager: DBManager,
        private val notificationReader: DBNotificationReader,
        private val serializer: Serializer,
        private val threadExecutor: ThreadExecutor
) : NotificationCache {

    override fun cleanAll() {
        executeAsynchronously(DBNotificationCleaner(dbManager))
    }

    override fun isCached(): Boolean = notificationReader.isCached

    override fun isExpired(): Boolean {
        // Starts as expired, so an empty table or JSON that fails to deserialize reports expired
        // without cleaning anything.
        var isExpired = true

        if (isCached()) {
            val cachedJson = notificationReader.value
            val collection = serializer.deserialize<BaseHydraEntityCollection<NotificationEntity>>(cachedJson, object : TypeToken<BaseHydraEntityCollection<NotificationEntity>>() {})

            if (collection != null) {
                val currentTime = System.currentTimeMillis()
                val expiresAt = collection.expiresAt

                // Example: written at T, expiresAt is T+1800000; a check at T+1800000 gives 0 and
                // counts as expired, while at T+1799999 it gives 1 and does not.
                isExpired = expiresAt - currentTime <= 0

                if (isExpired) {
                    cleanAll()
                }
            }
        }

        return isExpired

    }

    override fun put(collection: PreferencesEntity) {
        // Both cleanAll and the writer go to threadExecutor, so the old row is gone before the
        // insert only if that executor runs tasks in submission order.
        if (isCached()) {
            cleanAll()
        }
        // 30 minutes
        val expDate = System.currentTimeMillis() + 1800000L

        // expiresAt is set on the passed entity itself, so the caller's object is modified as
        // well.
        collection.expiresAt = expDate

        val jsonString = serializer.serialize(collection, PreferencesEntity::class.java)

        executeAsynchronously(DBNotificationWriter(dbManager, jsonString))
    }

    override fun get(): Observable<PreferencesEntity> {
        // Nothing is read until subscription, and the read then runs on the subscribing thread.
        return Observable.create { emitter ->
            val cachedJson = notificationReader.value
            val preferences = serializer.deserialize(cachedJson, PreferencesEntity::class.java)

            if (preferences != null) {
                emitter.onNext(preferences)
                emitter.onComplete()
            } else {
                // Any null result from deserialize, whether from an empty table or unreadable
                // JSON, ends the stream with this error instead of emitting.
                emitter.onError(NotificationsNotFoundException())
            }
        }

    }

    private fun executeAsynchronously(runnable: Runnable) {
        threadExecutor.execute(runnable)
    }
}
