package com.evrinex.data.identity.refactor.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.identity.refactor.model.BindIdentity
import com.evrinex.core.identity.refactor.model.Identity
import com.evrinex.core.identity.refactor.model.IdentityData
import com.evrinex.data.identity.entity.IdentityDataEntity

/**
 * A social identity (e.g. a Google account) linked to the user.
 */
data class IdentityEntity(
    val id: Int,
    val type: String?,
    @SerializedName("identity_id")
    val identityId: String?,
    val scope: List<String>?,
    @SerializedName("identity_data")
    val identityData: IdentityDataEntity?
) {
    /**
     * An identity counts as connected when it has an identity id.
     */
    fun toModel(): Identity = Identity(
        id = id,
        type = type.orEmpty(),
        identityId = identityId.orEmpty(),
        scope = scope,
        identityData = identityData?.let {
            IdentityData(
                id = it.id.orEmpty(),
                email = it.email.orEmpty(),
                lastName = it.lastName.orEmpty(),
                firstName = it.firstName.orEmpty()
            )
        },
        isConnected = identityId != null
    )
}

/**
 * The body that links a Google account: its token, scope and/or server auth code.
 */
data class BindIdentityEntity(
    val token: String?,
    val scope: String?,
    val code: String?
)

fun BindIdentity.toEntity() = BindIdentityEntity(token, scope, code)
