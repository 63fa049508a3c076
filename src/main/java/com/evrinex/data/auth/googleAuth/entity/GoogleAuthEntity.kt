/*
 * Holds the Google sign-in token, which may be null, for the service.
 */
package com.evrinex.data.auth.googleAuth.entity

data class GoogleAuthEntity(
        val token: String?
)
