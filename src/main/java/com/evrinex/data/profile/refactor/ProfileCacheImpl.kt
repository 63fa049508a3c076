/*
 * Stores profiles as JSON in SQLite: the signed-in user's profile goes in my_profile_data, and
 * other users' profiles go in profile_data keyed by profile_user_id; it also edits rows of
 * user_data. Each write stamps tokenExpiresAt ten minutes ahead, then serializes the ProfileEntity
 * through ProfileDataParser. Each read parses the stored JSON back. The isExpired methods compare
 * that stamp with the clock and delete a stale row, so a later get finds nothing. update and
 * updateLevel read the current profile, change it and store it again through put, which also
 * refreshes its expiry.
 */
package com.evrinex.data.profile.refactor

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.level.refactor.UserLevelEntity
import com.evrinex.data.user.refactor.entity.UserDataParser

/**
 * Cache implementation for storing user's profile data in a database.
 *
 * @property dbManager Database helper for writing and reading data.
 * @property serializer Converts between ProfileEntity and JSON strings.
 * @property userSerializer Converts between UserEntity and JSON strings.
 */
@Instrumented
class ProfileCacheImpl(
    private val dbManager: DBManager,
    private val serializer: ProfileDataParser,
    private val userSerializer: UserDataParser
) : ProfileCache {

    /**
     * Reads every row of my_profile_data and returns the JSON of the last one visited, or null
     * when the table is empty.
     */
    private fun getMyProfile():String? {
        val db = dbManager.readableDatabase

        val cursor: Cursor =
            db.query("my_profile_data", null, null, null, null, null, null)
        var profile: String? = null
        if (cursor.moveToFirst()) {
            do {
                profile = cursor.getString(cursor.getColumnIndex("my_profile_user_json"))
            } while (cursor.moveToNext())
        }

        cursor.close()
        return profile
    }

    /**
     * Returns the _id and user_json of the last row visited in user_data; both are null when the
     * table is empty or the database is null.
     */
    private fun getUser(): Pair<Int?, String?> {
        val db = dbManager.writableDatabase

        val cursor: Cursor? = db?.query("user_data", null, null, null, null, null, null)
        var user: String? = null
        var id: Int?  = null
        if (cursor?.moveToFirst() == true) {
            do {
                id = cursor.getInt(cursor.getColumnIndex("_id"))
                user = cursor.getString(cursor.getColumnIndex("user_json"))
            } while (cursor.moveToNext())
        }

        cursor?.close()
        return Pair(id, user)
    }

    /**
     * Returns the JSON of the last profile_data row whose profile_user_id equals userId, or null
     * if none matches.
     */
    private fun getUserById(userId: Int): String? {
        val db = dbManager.readableDatabase

        val where = "profile_user_id" + " = " + "\"" + userId + "\""

        val cursor: Cursor =
            db.query("profile_data", null, where, null, null, null, null)
        var profile: String? = null
        if (cursor.moveToFirst()) {
            do {
                profile =
                    cursor.getString(cursor.getColumnIndex("profile_user_json"))
            } while (cursor.moveToNext())
        }

        cursor.close()
        return profile
    }

    private fun updateUser(userJson:String, userId: Int) {
        val db: SQLiteDatabase? = dbManager.writableDatabase
        val values = ContentValues()
        values.put("user_json", userJson)

        // Which row to update, based on the id
        val selection = "_id" + " = ? "
        // userId is bound as an argument, so only the user_data row with that _id gets the new
        // JSON.
        val selectionArgs = arrayOf(userId.toString())

        db?.update(
            "user_data",
            values,
            selection,
            selectionArgs
        )
    }

    override fun cleanAll() {
        val db = dbManager.writableDatabase
        // Only my_profile_data is emptied; profile_data and user_data rows are left as they are.
        db.delete("my_profile_data", null, null)
    }

    override fun clearProfileById(userId: Int) {
        val db = dbManager.writableDatabase
        val where = "profile_user_id" + " = " + "\"" + userId + "\""
        db.delete("profile_data", where, null)
    }

    override fun get(): ProfileEntity? {
        val userJson = getMyProfile() ?: return null
        return serializer.toEntity(userJson)
    }

    override fun getById(userId: Int): ProfileEntity? {
        val userJson = getUserById(userId) ?: return null
        return serializer.toEntity(userJson)
    }

    override fun isCached(userId: Int): Boolean {
        val db = dbManager.readableDatabase
        val where = "profile_user_id" + " = " + "\"" + userId + "\""
        val cursor: Cursor =
            db.query("profile_data", null, where, null, null, null, null)
        val rowCount = cursor.count
        cursor.close()
        return rowCount > 0
    }

    /**
     * A missing row, unparsable JSON or a null tokenExpiresAt all count as expired, and an expired
     * row is deleted through clearProfileById.
     */
    override fun isExpired(userId: Int): Boolean {
        // Return true if we don't have any data yet
        if (!isCached(userId)) return true

        // If we have data in the database, we need to check if the data is not expired
        val profile = getUserById(userId)
        val cachedUser = serializer.toEntity(profile ?: return true)

        val time = System.currentTimeMillis()

        val tokenExpiresAt = cachedUser?.tokenExpiresAt ?: return true

        // Zero counts as expired: with tokenExpiresAt 600000 and time 600000 the difference is 0,
        // so the row is treated as stale and removed.
        val expired = (tokenExpiresAt - time) <= 0

        if (expired) {
            clearProfileById(userId)
        }
        return expired
    }

    /**
     * Keeps at most one row in my_profile_data by clearing it first, and changes the passed
     * entity's tokenExpiresAt before serializing it.
     */
    override fun put(profileEntity: ProfileEntity) {
        if (isCached()) cleanAll()

        val currentTime = System.currentTimeMillis()
        // The user info is valid for 10 minutes
        val expiresAt = currentTime + (1000 * 60 * 10).toLong()
        // Example: called at time 1000 ms, the stored stamp is 601000, and isExpired() reports
        // true from 601000 on.
        profileEntity.tokenExpiresAt = expiresAt

        val userJson = serializer.toJson(profileEntity) ?: return

        val db = dbManager.writableDatabase
        val values = ContentValues()
        values.put("my_profile_user_json", userJson)

        db.insert("my_profile_data", null, values)

        // A null is_email_verified counts as false, so the user_data sync below runs only for an
        // explicit true.
        val isEmailVerified = profileEntity.is_email_verified ?: false

        // If the profile was updated and the email was verified we need updated UserData as well
        if (isEmailVerified) {
            val userData = getUser()
            val cachedUserJson = userData.second

            cachedUserJson ?: return

            val user = userSerializer.toEntity(cachedUserJson)
            user ?: return

            val wasCachedEmailVerified = user.is_email_verified ?: false

            val isLanguageDifferent = user.lang_code != profileEntity.lang_code

            // No write is needed when the cached user is already verified and has the same
            // lang_code; otherwise both fields are copied from the profile.
            if (wasCachedEmailVerified && !isLanguageDifferent) return

            user.is_email_verified = isEmailVerified
            user.lang_code = profileEntity.lang_code

            val updatedUserJson = userSerializer.toJson(user) ?: return

            val userId = userData.first
            // Without an _id there is no row to update, so the changed user JSON is dropped.
            if (userId != null) {
                updateUser(updatedUserJson, userId)
            }
        }
    }

    override fun update(unlockedBadgeHydraId: String) {
        val cachedProfileJson = getMyProfile()

        if (cachedProfileJson == null)
            return

        val cachedProfileEntity = serializer.toEntity(cachedProfileJson) ?: return

        // A null badge list is replaced by a new one holding the hydraId; otherwise the hydraId is
        // appended, even if the list already holds it.
        cachedProfileEntity.let { profileEntity ->
            if (profileEntity.badges == null) {
                profileEntity.badges = arrayListOf(unlockedBadgeHydraId)
            }
            else {
                profileEntity.badges?.add(unlockedBadgeHydraId)
            }
            // cleanAll before put leaves put's own isCached check with nothing to find; storing
            // again also pushes tokenExpiresAt ten minutes past now.
            cleanAll()
            put(profileEntity)
        }
    }

    override fun updateLevel(userLevelEntity: UserLevelEntity) {
        val cachedProfileJson = getMyProfile()

        if (cachedProfileJson == null)
            return

        val cachedProfileEntity = serializer.toEntity(cachedProfileJson) ?: return

        // Replaces the whole level with the given entity and stores the profile again, which also
        // refreshes its expiry.
        cachedProfileEntity.let { profileEntity ->
            profileEntity.level = userLevelEntity
            cleanAll()
            put(profileEntity)
        }
    }

    /**
     * Counts rows in my_profile_data; any row at all means the current profile is cached, whether
     * or not it has expired.
     */
    override fun isCached(): Boolean {
        val db = dbManager.readableDatabase
        val cursor: Cursor =
            db.query("my_profile_data", null, null, null, null, null, null)
        val rowCount = cursor.count
        cursor.close()
        return rowCount > 0
    }

    /**
     * Mirrors isExpired(userId) for my_profile_data; clearing uses cleanAll, which empties the
     * whole table.
     */
    override fun isExpired(): Boolean {
        // Return true if we don't have any data yet
        if (!isCached()) return true

        // If we have data in the database, we need to check if the data is not expired
        val cachedProfileJson = getMyProfile()
        val cachedProfileEntity = serializer.toEntity(cachedProfileJson ?: return true)

        val time = System.currentTimeMillis()

        val tokenExpiresAt = cachedProfileEntity?.tokenExpiresAt ?: return true

        val expired = (tokenExpiresAt - time) <= 0

        if (expired) {
            cleanAll()
        }
        return expired
    }

    /**
     * Any existing row for this userId is removed before inserting, so only one row per userId
     * is kept.
     */
    override fun put(profileEntity: ProfileEntity, userId: Int) {
        if (isCached(userId)) {
            clearProfileById(userId)
        }

        val currentTime = System.currentTimeMillis()
        // The user info is valid for 10 minutes
        val expiresAt = currentTime + (1000 * 60 * 10).toLong()
        profileEntity.tokenExpiresAt = expiresAt

        val userJson = serializer.toJson(profileEntity) ?: return

        val db = dbManager.writableDatabase
        val values = ContentValues()
        values.put("profile_user_json", userJson)
        values.put("profile_user_id", userId)

        // The row stores userId in profile_user_id, which getById, isCached and clearProfileById
        // match against as a quoted string.
        db.insert("profile_data", null, values)
    }
}
