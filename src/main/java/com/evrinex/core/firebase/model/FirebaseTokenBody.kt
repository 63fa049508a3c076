/*
 * Request body carrying one device token, which may be null.
 */
package com.evrinex.core.firebase.model

data class FirebaseTokenBody(
    var token: String? = null
)
