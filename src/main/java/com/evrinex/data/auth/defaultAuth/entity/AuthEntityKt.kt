/*
 * Maps the core Auth model onto AuthEntity, passing its four fields in constructor order.
 */
@file:JvmName("AuthEntityKt")

package com.evrinex.data.auth.defaultAuth.entity

import com.evrinex.core.auth.defaultAuth.model.Auth

fun Auth.toEntity(): AuthEntity =
    AuthEntity(
        refreshToken,
        grantType,
        userName,
        password
    )
