package com.evrinex.core.auth.defaultAuth.model

/**
 * Body of the token request: either a password grant (userName is the e-mail or the member ID)
 * or a refresh-token grant.
 */
data class Auth(
    val refreshToken: String,
    val grantType: String,
    val userName: String?,
    val password: String?
) {
    constructor(refreshToken: String, grantType: String) : this(refreshToken, grantType, null, null)

    constructor(grantType: String, userName: String?, password: String?) :
        this("", grantType, userName, password)
}
