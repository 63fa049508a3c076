/*
 * Password-recovery request and result shape, with both fields mutable and nullable.
 */
package com.evrinex.core.security.refactor.model

data class RecoverPasswordBody(
    var email: String? = null,
    var message: String? = null
)
