/*
 * Defines the profile data as stored and exchanged in JSON, and maps it to the domain Profile and
 * to the smaller payload used for profile updates. Field names follow the JSON keys so that Gson
 * reads them by name, except hydraId, which comes from "@id". ProfileCacheImpl writes the mutable
 * fields badges, level and tokenExpiresAt before storing a profile again.
 */
package com.evrinex.data.profile.refactor

import com.evrinex.core.profile.refactor.Profile
import com.evrinex.data.user.refactor.entity.toEntity
import com.google.gson.annotations.SerializedName
import com.evrinex.data.level.refactor.UserLevelEntity
import com.evrinex.data.user.refactor.entity.CountersEntity
import com.evrinex.data.user.refactor.entity.CustomAttributeEntity

/**
 * Carries only the first and last names and the custom attributes, each attribute converted with
 * toEntity; every other profile field is left out.
 */
fun Profile.toUpdateProfileEntity(): UpdateProfileEntity = UpdateProfileEntity(
    first_name = firstName,
    last_name = lastName,
    user_data_attributes = userDataAttributes?.map { it.toEntity() },
)

/**
 * expires_in is the value read with the profile, while tokenExpiresAt is the local cache stamp set
 * when the entity is stored.
 */
data class ProfileEntity(
    @SerializedName("@id")
    val hydraId: String,
    val id: Int,
    val country_code: String?,
    val state_code: String?,
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val lang_code: String?,
    val last_login: String?,
    val scores: Int,
    val cover: String?,
    val counters: CountersEntity?,
    val avatar: String?,
    val is_email_verified: Boolean?,
    val is_activated: Boolean?,
    val is_rules_agreed: Boolean?,
    val external_id: String?,
    val provisioning_member: Boolean,
    val online: Boolean,
    val full_name: String?,
    val access_token: String?,
    val expires_in: Int,
    val token_type: String?,
    val refresh_token: String?,
    val permissions: List<String>?,
    var badges: ArrayList<String>?,
    val user_data_attributes: List<CustomAttributeEntity>?,
    var level: UserLevelEntity?,
    var isHeaderEnabled: Boolean = false,
    val isSelected: Boolean = false,
    var tokenExpiresAt: Long?,
    val kpi: List<KpiEntity>?,
    val greeting_text: String?,
    val assistant_icon: String?,
    val use_profile_picture: Boolean?,
    val conversation_url: String?,
    val track_id: String?
) {
    // Copies each field across, converting counters, attributes, level and kpi entries through
    // their own toModel; kpi becomes headerKpi, and a null use_profile_picture becomes false.
    fun toModel(): Profile = Profile(
        hydraId = hydraId,
        id = id,
        countryCode = country_code,
        stateCode = state_code,
        email = email,
        firstName = first_name,
        lastName = last_name,
        langCode = lang_code,
        lastLogin = last_login,
        scores = scores,
        cover = cover,
        counters = counters?.toModel(),
        avatar = avatar,
        isEmailVerified = is_email_verified,
        isActivated = is_activated,
        isRulesAgreed = is_rules_agreed,
        externalId = external_id,
        provisioningMember = provisioning_member,
        online = online,
        fullName = full_name,
        accessToken = access_token,
        expiresIn = expires_in,
        tokenType = token_type,
        refreshToken = refresh_token,
        permissions = permissions,
        badges = badges,
        userDataAttributes = user_data_attributes?.map { it.toModel() },
        level = level?.toModel(),
        isHeaderEnabled = isHeaderEnabled,
        isSelected = isSelected,
        tokenExpiresAt = tokenExpiresAt,
        headerKpi = kpi?.map { it.toModel() },
        greetingText = greeting_text,
        assistantIcon = assistant_icon,
        useProfilePicture = use_profile_picture ?: false,
        conversationUrl = conversation_url,
        trackId = track_id
    )
}
