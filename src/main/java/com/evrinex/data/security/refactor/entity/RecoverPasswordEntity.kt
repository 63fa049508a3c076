/*
 * Data-layer form of a password-recovery body. toModel copies email and message into
 * RecoverPasswordBody unchanged, nulls included.
 */
package com.evrinex.data.security.refactor.entity

import com.evrinex.core.security.refactor.model.RecoverPasswordBody

data class RecoverPasswordEntity(
    var email: String? = null,
    var message: String? = null
) {
    fun toModel(): RecoverPasswordBody {
        return RecoverPasswordBody(
            email = email,
            message = message
        )
    }
}
