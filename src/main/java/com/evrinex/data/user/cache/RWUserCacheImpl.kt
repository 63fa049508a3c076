/*
 * Stores one serialized UserEntity as a JSON string in the user_data SQLite table, using DBManager
 * and the SQLiteInstrumentation wrappers. put and putRawUser stamp tokenExpiresAt, clear any
 * existing row, serialize and insert. get and isExpired read the string back through userString
 * and deserialize it. A null dbManager turns writes into no-ops and makes reads find nothing.
 */
package com.evrinex.data.user.cache

import android.content.ContentValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.user.entity.mapper.CountersDataMapper
import com.evrinex.data.user.entity.mapper.UserDataMapper
import com.evrinex.data.user.exception.UserNotFoundException
import com.evrinex.data.user.refactor.entity.UserEntity
import com.evrinex.data.user.refactor.entity.toEntity

@Instrumented
class RWUserCacheImpl(private val dbManager: DBManager?, private val serializer: Serializer?) :
    RWUserCache {

    private val userDataMapper: UserDataMapper =
        UserDataMapper(CountersDataMapper())

    /**
     * Queries every row and keeps the user_json column of the last one visited, returning null
     * when the table is empty or there is no database.
     */
    private val userString: String?
        get() {
            var jsonString: String? = null
            val db = dbManager?.writableDatabase

            val cursor = db?.let { SQLiteInstrumentation.query(it, TABLE_NAME, null, null, null, null, null, null) }
            // For an empty table moveToFirst is false, so jsonString stays null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val itemId = cursor.getColumnIndex(USER_KEY)
                    jsonString = cursor.getString(itemId)
                } while (cursor.moveToNext())
            }
            cursor?.close()

            return jsonString
        }

    override fun cleanAll() {
        val db = dbManager?.writableDatabase
        db?.let { SQLiteInstrumentation.delete(it, TABLE_NAME, null, null) }
    }

    /**
     * Throws UserNotFoundException when the serializer is null or deserialization yields null.
     */
    override fun get(): UserEntity {

        val userEntityJsonString = userString

        return serializer?.deserialize(userEntityJsonString, UserEntity::class.java)
            ?: throw UserNotFoundException()
    }

    /**
     * Counts rows with a full query, and a missing database or cursor counts as not cached.
     */
    override fun isCached(): Boolean {
        val db = dbManager?.readableDatabase

        val cursor = db?.let { SQLiteInstrumentation.query(it, TABLE_NAME, null, null, null, null, null, null) }
        val numRows = cursor?.count

        cursor?.close()

        return numRows?.let { it > 0 } ?: false
    }

    override fun isExpired(): Boolean {
        var isExpired = true

        if (isCached()) {
            val userString = userString

            val userEntity = serializer?.deserialize(userString, UserEntity::class.java)

            val currentTime = System.currentTimeMillis()
            val expiresAt = userEntity?.tokenExpiresAt
            // Without a known expiry time the user counts as expired, but the cache is kept
            if (expiresAt != null) {
                // A token counts as expired once 600,000 ms or less remain. With expiresAt 300,000
                // ms ahead, 300,000 ≤ 600,000 gives true and the table is wiped; with 900,000 ms
                // ahead it gives false.
                isExpired = expiresAt - currentTime <= EXPIRATION_TIME

                if (isExpired) {
                    this.cleanAll()
                }
            }
        }

        return isExpired
    }

    override fun put(userEntity: UserEntity) {
        // Clearing before the insert keeps the table to a single user row.
        if (this.isCached()) {
            this.cleanAll()
        }

        val currentTime = System.currentTimeMillis()

        // expires_in is multiplied by 1000 as seconds to milliseconds. For example, 3600 gives now
        // + 3,600,000, and a null expires_in falls back to now + EXPIRATION_TIME.
        userEntity.tokenExpiresAt = currentTime + (userEntity.expires_in?.times(1000L)
            ?: EXPIRATION_TIME)

        val userEntityJsonString = serializer?.serialize(userEntity, UserEntity::class.java)
        // With a null serializer nothing is inserted, and the table stays empty after the clear
        // above.
        if (userEntityJsonString != null) {
            this.putUserString(userEntityJsonString)
        }
    }

    /**
     * Follows the same flow as put, after converting the core User with toEntity.
     */
    override fun putRawUser(user: User) {
        val userEntity = user.toEntity()

        if (this.isCached()) {
            this.cleanAll()
        }

        val currentTime = System.currentTimeMillis()

        userEntity.tokenExpiresAt = currentTime + (userEntity.expires_in?.times(1000L)
            ?: RWUserCacheImpl.EXPIRATION_TIME)

        val userEntityJsonString = serializer?.serialize(userEntity, UserEntity::class.java)
        if (userEntityJsonString != null) {
            this.putUserString(userEntityJsonString)
        }
    }

    private fun putUserString(userJsonString: String) {
        val db = dbManager?.writableDatabase

        val values = ContentValues()
        values.put(USER_KEY, userJsonString)

        db?.let { SQLiteInstrumentation.insert(it, TABLE_NAME, null, values) }
    }

    companion object {
        private val TABLE_NAME: String = "user_data"
        private val USER_KEY = "user_json"
        /**
         * Ten minutes in milliseconds, used as the default token lifetime and as the early-expiry
         * margin in isExpired.
         */
        private val EXPIRATION_TIME = (10 * 60 * 1000).toLong()
    }
}
