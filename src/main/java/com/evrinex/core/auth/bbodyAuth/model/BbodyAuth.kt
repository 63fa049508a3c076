/*
 * Carries the token that BBodySignIn passes to the repository's signIn.
 */
package com.evrinex.core.auth.bbodyAuth.model

data class BbodyAuth(
    var token: String,
)
