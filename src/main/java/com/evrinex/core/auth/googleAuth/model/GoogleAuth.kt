/*
 * Holds the Google token passed to sign-in, which may be null.
 */
package com.evrinex.core.auth.googleAuth.model

data class GoogleAuth(val token: String?)
