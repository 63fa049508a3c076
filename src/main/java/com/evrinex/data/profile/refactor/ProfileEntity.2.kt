package com.evrinex.data.profile.refactor

import com.google.gson.annotations.SerializedName
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.data.level.refactor.UserLevelEntity
import com.evrinex.data.user.refactor.entity.CountersEntity
import com.evrinex.data.user.refactor.entity.CustomAttributeEntity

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
    /**
     * A missing use_profile_picture becomes false in the model. Null counters,
     * user_data_attributes, level and kpi stay null rather than becoming empty.
     */
    fun toModel(): Profile = Profile(
        hydraId = hydraId,
        id = id,
        country_code = country_code,
        state_code = state_code,
        email = email,
        first_name = first_name,
        last_name = last_name,
        lang_code = lang_code,
        last_login = last_login,
        scores = scores,
        cover = cover,
        counters = counters?.toModel(),
        avatar = avatar,
        is_email_verified = is_email_verified,
        is_activated = is_activated,
        is_rules_agreed = is_rules_agreed,
        external_id = external_id,
        provisioning_member = provisioning_member,
        online = online,
        full_name = full_name,
        access_token = access_token,
        expires_in = expires_in,
        token_type = token_type,
        refresh_token = refresh_token,
        permissions = permissions,
        badges = badges,
        user_data_attributes = user_data_attributes?.map { it.toModel() },
        level = level?.toModel(),
        isHeaderEnabled = isHeaderEnabled,
        isSelected = isSelected,
        tokenExpiresAt = tokenExpiresAt,
        kpi = kpi?.map { it.toModel() },
        greeting_text = greeting_text,
        assistant_icon = assistant_icon,
        use_profile_picture = use_profile_picture ?: false,
        conversation_url = conversation_url,
        track_id = track_id
    )
}
