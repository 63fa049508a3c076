package com.evrinex.data.identity.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The account data of a linked identity, as the identity's provider gives it.
 */
data class IdentityDataEntity(
    var id: String? = null,
    var email: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null
) : Serializable
