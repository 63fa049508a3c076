/*
 * Sign-in request body; the token is a var, so it can change after construction.
 */
package com.evrinex.core.auth.yanbalAuth.model

data class YanbalAuth(
    var token: String,
)
