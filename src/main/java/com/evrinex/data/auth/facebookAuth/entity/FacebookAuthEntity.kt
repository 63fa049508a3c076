/*
 * Holds the Facebook sign-in token, which may be null, for the service.
 */
package com.evrinex.data.auth.facebookAuth.entity

data class FacebookAuthEntity(
        val token: String?
)
