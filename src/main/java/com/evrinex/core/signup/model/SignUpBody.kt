package com.evrinex.core.signup.model

/**
 * One answer of the sign-up request; a group (communities, custom attributes) holds its answers
 * in fields.
 */
data class SignUpBody(
    val name: String?,
    val value: Any? = null,
    var fields: List<SignUpBody>? = null
)
