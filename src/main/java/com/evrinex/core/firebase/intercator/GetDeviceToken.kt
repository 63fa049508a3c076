/*
 * Suspends the caller until the messaging library returns this device's token.
 * TokenCompleteListener resumes it with the token or null.
 */
package com.evrinex.core.firebase.intercator

import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.suspendCoroutine

class GetDeviceToken {
    suspend fun execute(): String? =
        suspendCoroutine<String?> { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                TokenCompleteListener(cont)
            )
        }
}
