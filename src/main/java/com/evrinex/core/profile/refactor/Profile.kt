/*
 * Holds a signed-in user's identity, token data, counters, level and display settings as one
 * immutable record, apart from the mutable isHeaderEnabled. It can be turned into the older
 * profile model or sent through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, because a Parcel has no field names and each read
 * simply consumes the next value. Nullable objects, Booleans and the custom-attribute and KPI
 * lists are preceded by an int presence flag, where 0 means null and 1 means a value follows.
 */
package com.evrinex.core.profile.refactor

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.level.refactor.UserLevel
import com.evrinex.core.user.refactor.model.Counters
import com.evrinex.core.user.refactor.model.CustomAttribute

/**
 * Profile data model.
 */
data class Profile constructor(
    val hydraId: String,
    val id: Int,
    val countryCode: String?,
    val stateCode: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val langCode: String?,
    val lastLogin: String?,
    val scores: Int,
    val cover: String?,
    val counters: Counters?,
    val avatar: String?,
    val isEmailVerified: Boolean?,
    val isActivated: Boolean?,
    val isRulesAgreed: Boolean?,
    val externalId: String?,
    val provisioningMember: Boolean,
    val online: Boolean,
    val fullName: String?,
    val accessToken: String?,
    val expiresIn: Int,
    val tokenType: String?,
    val refreshToken: String?,
    val permissions: List<String>?,
    val badges: List<String>?,
    val userDataAttributes: List<CustomAttribute>?,
    val level: UserLevel?,
    var isHeaderEnabled: Boolean = false,
    val isSelected: Boolean = false,
    val tokenExpiresAt: Long? = null,
    val headerKpi: List<Kpi>? = null,
    val greetingText: String? = null,
    val assistantIcon: String?,
    val useProfilePicture: Boolean,
    val conversationUrl: String? = null,
    val trackId: String? = null,
) : Parcelable {

    /**
     * Names four kinds of profile field plus UNKNOWN; no other member of this class refers to it.
     */
    enum class FieldId {
        FIRST_NAME,
        LAST_NAME,
        EMAIL,
        CUSTOM_ATTRIBUTES,

        UNKNOWN
    }

    /**
     * Converts this profile to the legacy model.
     */
    fun toLegacyModel(): com.evrinex.core.profile.model.Profile {
        // Builds a fresh legacy object and fills it through its setters, so the returned instance
        // shares no state with this profile apart from the referenced lists and strings.
        val legacyProfile = com.evrinex.core.profile.model.Profile()
        // Inside apply, this means legacyProfile, so the alias keeps every right-hand value coming
        // from the new-style profile rather than from the legacy object's own accessors.
        val profile = this
        legacyProfile.apply {
            setHydraId(profile.hydraId)
            setId(profile.id)
            setCountryCode(profile.countryCode)
            setStateCode(profile.stateCode)
            setEmail(profile.email)
            setFirstName(profile.firstName)
            setLastName(profile.lastName)
            setLanguageCode(profile.langCode)
            setLastLogin(profile.lastLogin)
            setScores(profile.scores)
            setCover(profile.cover)
            setCounters(profile.counters?.toLegacyModel())
            setAvatar(profile.avatar)
            // Nullable flags collapse to plain Booleans here, so null and false both reach the
            // legacy model as false; for example, isEmailVerified = null sets email-verified to
            // false.
            setEmailVerified(profile.isEmailVerified == true)
            setActivated(profile.isActivated == true)
            setRulesAgreed(profile.isRulesAgreed == true)
            setExternalId(profile.externalId)
            setProvisioningMember(profile.provisioningMember)
            // A null attribute list becomes an empty ArrayList, so the legacy model always gets a
            // mutable list, with each element converted on its own.
            setCustomAttributes(ArrayList(profile.userDataAttributes?.map { it.toLegacyModel() } ?: emptyList()))
            setOnline(profile.online)
            setFullName(profile.fullName)
            setHeaderEnabled(profile.isHeaderEnabled)
            setSelected(profile.isSelected)
            setAccessToken(profile.accessToken)
            setTokenExpiresIn(profile.expiresIn)
            // A missing expiry timestamp is passed as 0L because the legacy setter takes a
            // non-null Long.
            setTokenExpiresAt(profile.tokenExpiresAt ?: 0L)
            setTokenType(profile.tokenType)
            setRefreshToken(profile.refreshToken)
            // Permissions and badges are handed over as the same list references, and a null stays
            // null.
            setPermissions(profile.permissions)
            setBadges(profile.badges)
            setAssistantIcon(profile.assistantIcon)
            // headerKpi, greetingText, useProfilePicture, conversationUrl and trackId are not
            // passed to the legacy object.
            setLevel(profile.level?.toLegacyModel())
        }
        return legacyProfile
    }

    /**
     * Returns 0 because no written field carries a file descriptor.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hydraId)
        out.writeInt(id)
        out.writeString(countryCode)
        out.writeString(stateCode)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(langCode)
        out.writeString(lastLogin)
        out.writeInt(scores)
        out.writeString(cover)
        // The counters presence flag is read back first by createFromParcel, and Counters.CREATOR
        // is called only when it is 1.
        if (counters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            counters.writeToParcel(out, flags)
        }
        out.writeString(avatar)
        // A nullable Boolean takes two ints when present and one int when null: true writes 1,1,
        // false writes 1,0 and null writes 0.
        if (isEmailVerified == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isEmailVerified) 1 else 0)
        }
        if (isActivated == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isActivated) 1 else 0)
        }
        if (isRulesAgreed == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isRulesAgreed) 1 else 0)
        }
        out.writeString(externalId)
        out.writeInt(if (provisioningMember) 1 else 0)
        out.writeInt(if (online) 1 else 0)
        out.writeString(fullName)
        out.writeString(accessToken)
        out.writeInt(expiresIn)
        out.writeString(tokenType)
        out.writeString(refreshToken)
        // writeStringList also handles null lists, and createStringArrayList reads them back as
        // null or as an ArrayList.
        out.writeStringList(permissions)
        out.writeStringList(badges)
        if (userDataAttributes == null) out.writeInt(0) else {
            out.writeInt(1)
            // The element count comes before the elements so that the reader knows how many
            // CustomAttribute records to consume.
            out.writeInt(userDataAttributes.size)
            userDataAttributes.forEach { it.writeToParcel(out, flags) }
        }
        if (level == null) out.writeInt(0) else {
            out.writeInt(1)
            level.writeToParcel(out, flags)
        }
        // isHeaderEnabled is a var, so the value written is whatever it holds at the moment of
        // parceling.
        out.writeInt(if (isHeaderEnabled) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
        if (tokenExpiresAt == null) out.writeInt(0) else {
            out.writeInt(1)
            // writeLong is paired with readLong in the reader; mixing int and long here would
            // shift every later field.
            out.writeLong(tokenExpiresAt)
        }
        if (headerKpi == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(headerKpi.size)
            headerKpi.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(greetingText)
        out.writeString(assistantIcon)
        out.writeInt(if (useProfilePicture) 1 else 0)
        out.writeString(conversationUrl)
        out.writeString(trackId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            // Reads back in exactly the order writeToParcel writes; hydraId uses !!, so a null
            // string in that slot throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = Profile(
                hydraId = parcel.readString()!!,
                id = parcel.readInt(),
                countryCode = parcel.readString(),
                stateCode = parcel.readString(),
                email = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                langCode = parcel.readString(),
                lastLogin = parcel.readString(),
                scores = parcel.readInt(),
                cover = parcel.readString(),
                counters = if (parcel.readInt() == 0) null else Counters.CREATOR.createFromParcel(parcel),
                avatar = parcel.readString(),
                isEmailVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isActivated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isRulesAgreed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                externalId = parcel.readString(),
                provisioningMember = parcel.readInt() != 0,
                online = parcel.readInt() != 0,
                fullName = parcel.readString(),
                accessToken = parcel.readString(),
                expiresIn = parcel.readInt(),
                tokenType = parcel.readString(),
                refreshToken = parcel.readString(),
                permissions = parcel.createStringArrayList(),
                badges = parcel.createStringArrayList(),
                userDataAttributes = if (parcel.readInt() == 0) null else {
                    // The count written by writeToParcel sets both the list's capacity and how
                    // many CustomAttribute records are read, so a count of 0 gives an empty list
                    // rather than null.
                    val size = parcel.readInt()
                    ArrayList<CustomAttribute>(size).apply { repeat(size) { add(CustomAttribute.CREATOR.createFromParcel(parcel)) } }
                },
                level = if (parcel.readInt() == 0) null else UserLevel.CREATOR.createFromParcel(parcel),
                isHeaderEnabled = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                tokenExpiresAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                headerKpi = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Works the same way as the attribute list: the flag is read, then the count,
                    // then that many Kpi records.
                    ArrayList<Kpi>(size).apply { repeat(size) { add(Kpi.CREATOR.createFromParcel(parcel)) } }
                },
                greetingText = parcel.readString(),
                assistantIcon = parcel.readString(),
                useProfilePicture = parcel.readInt() != 0,
                conversationUrl = parcel.readString(),
                trackId = parcel.readString(),
            )

            // Gives the platform a null-filled array of the requested size for bulk unparceling.
            override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
        }
    }
}
