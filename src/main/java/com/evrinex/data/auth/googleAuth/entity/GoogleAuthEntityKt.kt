/*
 * Maps a core GoogleAuth model to its entity by copying the token.
 */
@file:JvmName("GoogleAuthEntityKt")

package com.evrinex.data.auth.googleAuth.entity

import com.evrinex.core.auth.googleAuth.model.GoogleAuth

fun GoogleAuth.toEntity() = GoogleAuthEntity(
        token = token
)
