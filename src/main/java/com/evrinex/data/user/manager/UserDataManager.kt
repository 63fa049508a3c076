/*
 * Reads and writes the signed-in user record, which is kept as serialized JSON in the local
 * database. currentUser and isExpired deserialize the cached value through DBUserReader on every
 * access. updateUserVerification copies verification flags onto the cached user and inserts the
 * re-serialized record.
 */
package com.evrinex.data.user.manager

import android.content.ContentValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.user.cache.DBUserReader
import com.evrinex.data.user.refactor.entity.UserEntity
import com.evrinex.data.user.refactor.entity.toEntity

@Instrumented
class UserDataManager(private val dbManager: DBManager, private val serializer: Serializer) {
    private val reader = DBUserReader(dbManager)

    /**
     * Gets current User's data from cache
     */
    val currentUser: User?
        get() {
            val userEntity = serializer.deserialize(reader.value, UserEntity::class.java)
            return userEntity?.toModel()
        }

    fun isCached() = reader.isCached()

    fun isExpired(): Boolean {
        // A user that is not cached counts as expired.
        if (!isCached()) return true
        val userEntity = serializer.deserialize(reader.value, UserEntity::class.java)!!
        // A null tokenExpiresAt makes the difference zero, which counts as expired. For example, a
        // token expiring in five minutes gives 300000 <= 600000, so the method returns true.
        val currentTimeMillis = System.currentTimeMillis()
        // expired when less than ten minutes of token lifetime remain
        return (userEntity.tokenExpiresAt ?: currentTimeMillis) - currentTimeMillis <= 600000L
    }

    fun updateUserVerification(user: User) {
        with(currentUser?.toEntity()) {
            // Only the three verification flags are overwritten; every other field comes from the
            // current cached user.
            this?.apply {
                is_email_verified = user.isEmailVerified
                is_activated = user.isActivated
                is_rules_agreed = user.isRulesAgreed
            }
            val db = dbManager.writableDatabase
            val values = ContentValues()
            values.put("user_json", serializer.serialize(this, UserEntity::class.java))
            db.insert("user_data", null, values)
        }
    }
}
