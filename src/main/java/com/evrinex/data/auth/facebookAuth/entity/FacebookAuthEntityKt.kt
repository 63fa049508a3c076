/*
 * Maps a core FacebookAuth model to its entity by copying the token.
 */
@file:JvmName("FacebookAuthEntityKt")

package com.evrinex.data.auth.facebookAuth.entity

import com.evrinex.core.auth.facebookAuth.model.FacebookAuth

fun FacebookAuth.toEntity() = FacebookAuthEntity(
        token = token
)
