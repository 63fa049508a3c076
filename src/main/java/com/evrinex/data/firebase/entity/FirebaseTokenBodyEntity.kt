package com.evrinex.data.firebase.entity

import com.evrinex.core.firebase.model.FirebaseTokenBody

/**
 * The device's push token, sent when it is unset at sign-out.
 */
data class FirebaseTokenBodyEntity(
    val token: String?
)

fun FirebaseTokenBody.toEntity() = FirebaseTokenBodyEntity(token)
