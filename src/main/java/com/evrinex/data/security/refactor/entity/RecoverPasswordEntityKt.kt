/*
 * Turns a RecoverPasswordBody back into a RecoverPasswordEntity, copying email and message as they
 * are.
 */
@file:JvmName("RecoverPasswordEntityKt")

package com.evrinex.data.security.refactor.entity

import com.evrinex.core.security.refactor.model.RecoverPasswordBody

fun RecoverPasswordBody.toEntity(): RecoverPasswordEntity {
    return RecoverPasswordEntity(
        email = email,
        message = message
    )
}
