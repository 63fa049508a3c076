/*
 * Holds the Facebook token passed to sign-in, which may be null.
 */
package com.evrinex.core.auth.facebookAuth.model

data class FacebookAuth(val token: String?)
