/*
 * Converts the user between the server and cache shape (UserEntity with nested CountersEntity and
 * UserLevelEntity) and the core User model, and converts custom attributes between
 * CustomAttributeEntity and CustomAttribute. toModel and toEntity copy field by field in opposite
 * directions, and UserDataParser turns a UserEntity into JSON and back for the cache.
 * tokenExpiresAt has no counterpart in User, so a round trip through the model loses it. Every
 * constructor parameter has a default, so Kotlin also emits a no-arg constructor, and Gson uses
 * it.
 */
package com.evrinex.data.user.refactor.entity

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.evrinex.core.members.model.Level
import com.evrinex.core.user.model.CustomAttribute.Companion as LegacyAttribute
import com.evrinex.core.user.refactor.model.AttributeType
import com.evrinex.core.user.refactor.model.Counters
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.level.refactor.UserLevelEntity
import java.io.Serializable

/**
 * The user as the server sends it (api/users/me, and the answer of oauth/v2/token with the token
 * fields). Keys are the server's snake_case names; tokenExpiresAt is set locally by the cache.
 */
data class UserEntity(
    @SerializedName("@id") var hydraId: String? = null,
    var id: Int = 0,
    var email: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var lang_code: String? = null,
    var country_code: String? = null,
    var state_code: String? = null,
    var external_id: String? = null,
    var last_login: String? = null,
    var cover: String? = null,
    var avatar: String? = null,
    var scores: Int? = null,
    var is_activated: Boolean = false,
    var is_email_verified: Boolean = false,
    var provisioning_member: Boolean? = null,
    var is_rules_agreed: Boolean = false,
    var counters: CountersEntity? = null,
    var full_name: String? = null,
    var online: Boolean = false,
    var access_token: String? = null,
    var token_type: String? = null,
    var expires_in: Int? = null,
    var refresh_token: String? = null,
    var tokenExpiresAt: Long? = null,
    var permissions: List<String>? = null,
    var community_permissions: List<String>? = null,
    var level: UserLevelEntity? = null
) : Serializable {

    /**
     * Nullable server values stay nullable. The booleans have defaults of false in the entity, so
     * the model gets false when the key was missing.
     */
    fun toModel(): User = User(
        hydraId = hydraId,
        id = id,
        countryCode = country_code,
        stateCode = state_code,
        email = email,
        firstName = first_name,
        lastName = last_name,
        languageCode = lang_code,
        lastLogin = last_login,
        scores = scores,
        cover = cover,
        counters = counters?.toModel(),
        avatar = avatar,
        isEmailVerified = is_email_verified,
        isActivated = is_activated,
        isRulesAgreed = is_rules_agreed,
        externalId = external_id,
        isProvisioningMember = provisioning_member,
        isOnline = online,
        fullName = full_name,
        accessToken = access_token,
        tokenExpiresIn = expires_in,
        tokenType = token_type,
        refreshToken = refresh_token,
        permissions = permissions,
        communityPermissions = community_permissions,
        level = level?.let {
            // A level without an id becomes 0, and a missing title or color becomes an empty
            // string; goalTitle, finished and percents pass through unchanged.
            Level(
                it.id ?: 0, it.title.orEmpty(), it.goalTitle, it.color.orEmpty(), it.finished,
                it.percents
            )
        }
    )
}

/**
 * The reverse of toModel. tokenExpiresAt is left null, and the first UserLevelEntity argument is
 * null because Level supplies values for the other six only.
 */
fun User.toEntity(): UserEntity = UserEntity(
    hydraId = hydraId,
    id = id,
    email = email,
    first_name = firstName,
    last_name = lastName,
    lang_code = languageCode,
    country_code = countryCode,
    state_code = stateCode,
    external_id = externalId,
    last_login = lastLogin,
    cover = cover,
    avatar = avatar,
    scores = scores,
    is_activated = isActivated,
    is_email_verified = isEmailVerified,
    provisioning_member = isProvisioningMember,
    is_rules_agreed = isRulesAgreed,
    counters = counters?.let { CountersEntity(it.newPosts, it.newMessages, it.newAvailableTasks) },
    full_name = fullName,
    online = isOnline,
    access_token = accessToken,
    token_type = tokenType,
    expires_in = tokenExpiresIn,
    refresh_token = refreshToken,
    permissions = permissions,
    community_permissions = communityPermissions,
    level = level?.let {
        // The argument order differs from Level's constructor: color comes before goalTitle here.
        UserLevelEntity(null, it.id, it.title, it.color, it.goalTitle, it.finished, it.percents)
    }
)

data class CountersEntity(
    var new_posts: Int = 0,
    var new_messages: Int = 0,
    var new_available_tasks: Int = 0
) : Serializable {
    // Counters takes its values in reverse order. For example, new_posts 1, new_messages 2 and
    // new_available_tasks 3 give Counters(3, 2, 1).
    fun toModel(): Counters = Counters(new_available_tasks, new_messages, new_posts)
}

/**
 * A custom profile field; the type is the server's name for it (text, textarea, link, date,
 * datetime, integer, float, boolean, phone).
 */
data class CustomAttributeEntity(
    var id: Int = 0,
    var name: String? = null,
    var value: Any? = null,
    var title: String? = null,
    var `public`: Boolean = false,
    var required: Boolean = false,
    var type: String? = null
) : Serializable {
    /**
     * A null name or title becomes an empty string.
     */
    fun toModel(): CustomAttribute = CustomAttribute(
        id = id,
        name = name.orEmpty(),
        value = value,
        title = title.orEmpty(),
        `public` = `public`,
        required = required,
        type = when (type) {
            // The server type string is matched against the legacy constants; a type that matches
            // none of them gives UNKNOWN.
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_TEXT -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_TEXTAREA -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_URL -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_URL
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_INTEGER -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_INTEGER
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_FLOAT -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_FLOAT
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN
            LegacyAttribute.CUSTOM_ATTRIBUTE_TYPE_TEL -> AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEL
            else -> AttributeType.UNKNOWN
        }
    )
}

/**
 * The server type string comes from toLegacyModel rather than being mapped here.
 */
fun CustomAttribute.toEntity(): CustomAttributeEntity = CustomAttributeEntity(
    id = id,
    name = name,
    value = value,
    title = title,
    `public` = `public`,
    required = required,
    type = toLegacyModel().type
)

/**
 * Reads and writes the cached user JSON with plain Gson (field names as keys).
 */
class UserDataParser {
    // Plain Gson uses property names as keys, so the cached JSON has the server's snake_case
    // names, hydraId under "@id" and tokenExpiresAt as well.
    private val jsonAdapter: Gson by lazy { GsonBuilder().create() }

    // Gson goes through the no-arg constructor, so keys missing from the cached JSON keep the
    // constructor defaults.
    fun toEntity(value: String): UserEntity? = jsonAdapter.fromJson(value, UserEntity::class.java)

    fun toJson(item: UserEntity): String? = jsonAdapter.toJson(item)
}
