/*
 * Request body holding an optional token, which is null when not supplied.
 */
package com.evrinex.data.auth.yanbal.entity

data class YanbalAuthEntity(
    val token: String? = null
)
