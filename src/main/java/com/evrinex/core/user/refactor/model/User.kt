/*
 * Holds a user's profile, flags and session tokens, and converts them to and from the legacy user
 * model and an Android Parcel. The secondary constructor and toLegacyModel map the fields one by
 * one. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 * Nullable numbers, the nullable boolean, counters and level are each preceded by a 0 or 1
 * presence marker, so any field added to one side must be added at the same position on the other.
 */
package com.evrinex.core.user.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.members.model.Level

/**
 * Only the three verification flags are mutable, and they default to false; the permission lists
 * and level default to null.
 */
data class User(
    val hydraId: String?,
    val id: Int,
    val countryCode: String?,
    val stateCode: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val languageCode: String?,
    val lastLogin: String?,
    val scores: Int?,
    val cover: String?,
    val counters: Counters?,
    val avatar: String?,
    var isEmailVerified: Boolean = false,
    var isActivated: Boolean = false,
    var isRulesAgreed: Boolean = false,
    val externalId: String?,
    val isProvisioningMember: Boolean?,
    val isOnline: Boolean,
    val fullName: String?,
    val accessToken: String?,
    val tokenExpiresIn: Int?,
    val tokenType: String?,
    val refreshToken: String?,
    val permissions: List<String>? = null,
    val communityPermissions: List<String>? = null,
    val level: Level? = null
) : Parcelable {

    /**
     * level is not passed, so a user built from the legacy model always has a null level; counters
     * are converted only when present.
     */
    constructor(legacyUser: com.evrinex.core.user.model.User) : this(
        hydraId = legacyUser.hydraId,
        id = legacyUser.id,
        countryCode = legacyUser.countryCode,
        stateCode = legacyUser.stateCode,
        email = legacyUser.email,
        firstName = legacyUser.firstName,
        lastName = legacyUser.lastName,
        languageCode = legacyUser.languageCode,
        lastLogin = legacyUser.lastLogin,
        scores = legacyUser.scores,
        cover = legacyUser.cover,
        counters = legacyUser.counters?.toRefactoredModel(),
        avatar = legacyUser.avatar,
        isEmailVerified = legacyUser.isEmailVerified,
        isActivated = legacyUser.isActivated,
        isRulesAgreed = legacyUser.isRulesAgreed,
        externalId = legacyUser.externalId,
        isProvisioningMember = legacyUser.isProvisioningMember,
        isOnline = legacyUser.isOnline,
        fullName = legacyUser.fullName,
        accessToken = legacyUser.accessToken,
        tokenExpiresIn = legacyUser.tokenExpiresIn,
        tokenType = legacyUser.tokenType,
        refreshToken = legacyUser.refreshToken,
        permissions = legacyUser.permissions,
        communityPermissions = legacyUser.communityPermissions
    )

    /**
     * The legacy constructor takes only id, and the remaining fields are assigned inside apply;
     * level is not copied, so it is dropped by this conversion.
     */
    fun toLegacyModel(): com.evrinex.core.user.model.User =
        com.evrinex.core.user.model.User(id).apply {
            hydraId = this@User.hydraId
            countryCode = this@User.countryCode
            stateCode = this@User.stateCode
            email = this@User.email
            firstName = this@User.firstName
            lastName = this@User.lastName
            languageCode = this@User.languageCode
            lastLogin = this@User.lastLogin
            // A null scores becomes 0 here, so after conversion null and zero can no longer be
            // told apart; the same applies to isProvisioningMember and tokenExpiresIn below.
            scores = this@User.scores ?: 0
            cover = this@User.cover
            counters = this@User.counters?.toLegacyModel()
            avatar = this@User.avatar
            isEmailVerified = this@User.isEmailVerified
            isActivated = this@User.isActivated
            isRulesAgreed = this@User.isRulesAgreed
            externalId = this@User.externalId
            isProvisioningMember = this@User.isProvisioningMember ?: false
            isOnline = this@User.isOnline
            fullName = this@User.fullName
            accessToken = this@User.accessToken
            tokenExpiresIn = this@User.tokenExpiresIn ?: 0
            tokenType = this@User.tokenType
            refreshToken = this@User.refreshToken
            permissions = this@User.permissions
            communityPermissions = this@User.communityPermissions
        }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write here has a matching read at the same position in createFromParcel; reordering
     * either side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(hydraId)
            writeInt(id)
            writeString(countryCode)
            writeString(stateCode)
            writeString(email)
            writeString(firstName)
            writeString(lastName)
            writeString(languageCode)
            writeString(lastLogin)
            // The marker tells the reader whether a value follows: scores of 42 writes 1 then 42,
            // while null writes a single 0 and nothing else.
            if (scores == null) writeInt(0)
            else {
                writeInt(1); writeInt(scores)
            }
            writeString(cover)
            if (counters == null) writeInt(0)
            else {
                // Counters writes its own fields inline right after the marker, so
                // Counters.CREATOR must consume exactly what it writes.
                writeInt(1); counters.writeToParcel(out, flags)
            }
            writeString(avatar)
            writeInt(if (isEmailVerified) 1 else 0)
            writeInt(if (isActivated) 1 else 0)
            writeInt(if (isRulesAgreed) 1 else 0)
            writeString(externalId)
            if (isProvisioningMember == null) writeInt(0)
            else {
                // The nullable boolean takes two ints when present: false writes 1 then 0, and
                // null writes just 0.
                writeInt(1); writeInt(if (isProvisioningMember) 1 else 0)
            }
            writeInt(if (isOnline) 1 else 0)
            writeString(fullName)
            writeString(accessToken)
            if (tokenExpiresIn == null) writeInt(0)
            else {
                writeInt(1); writeInt(tokenExpiresIn)
            }
            writeString(tokenType)
            writeString(refreshToken)
            // writeStringList accepts a null list and createStringArrayList reads it back as null,
            // so these need no presence marker.
            writeStringList(permissions)
            writeStringList(communityPermissions)
            if (level == null) writeInt(0)
            else {
                writeInt(1)
                level.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, and naming the
     * companion object CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each marker readInt
         * runs before its value readInt; for example, reading 1 then 42 gives scores 42.
         */
        override fun createFromParcel(parcel: Parcel) = User(
            hydraId = parcel.readString(),
            id = parcel.readInt(),
            countryCode = parcel.readString(),
            stateCode = parcel.readString(),
            email = parcel.readString(),
            firstName = parcel.readString(),
            lastName = parcel.readString(),
            languageCode = parcel.readString(),
            lastLogin = parcel.readString(),
            scores = if (parcel.readInt() == 0) null else parcel.readInt(),
            cover = parcel.readString(),
            counters = if (parcel.readInt() == 0) null else Counters.CREATOR.createFromParcel(parcel),
            avatar = parcel.readString(),
            isEmailVerified = parcel.readInt() != 0,
            isActivated = parcel.readInt() != 0,
            isRulesAgreed = parcel.readInt() != 0,
            externalId = parcel.readString(),
            isProvisioningMember = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isOnline = parcel.readInt() != 0,
            fullName = parcel.readString(),
            accessToken = parcel.readString(),
            tokenExpiresIn = if (parcel.readInt() == 0) null else parcel.readInt(),
            tokenType = parcel.readString(),
            refreshToken = parcel.readString(),
            permissions = parcel.createStringArrayList(),
            communityPermissions = parcel.createStringArrayList(),
            level = if (parcel.readInt() != 0) Level.CREATOR.createFromParcel(parcel) else null
        )

        /**
         * The array is filled with nulls, which the framework later fills with created users.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
