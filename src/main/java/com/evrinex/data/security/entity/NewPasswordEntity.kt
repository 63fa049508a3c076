package com.evrinex.data.security.entity

import java.io.Serializable

/**
 * The new password, typed twice.
 */
data class NewPasswordEntity(
    var first: String? = null,
    var second: String? = null
) : Serializable

/**
 * The change-password body of the API is the one the older layer already writes.
 */
typealias ChangePasswordEntity = ChangePasswordBodyEntity
