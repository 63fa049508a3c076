/*
 * Wraps the BbodyAuth token in the entity that the sign-in call sends.
 */
package com.evrinex.data.auth.bbodyAuth.model

import com.evrinex.core.auth.bbodyAuth.model.BbodyAuth

data class BBodyAuthEntity(
    val token: String
)

fun BbodyAuth.toEntity(): BBodyAuthEntity {
    return BBodyAuthEntity(token)
}
