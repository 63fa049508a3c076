/*
 * Converts a YanbalAuth model into its request entity by copying the token.
 */
@file:JvmName("YanbalAuthEntityKt")

package com.evrinex.data.auth.yanbal.entity

import com.evrinex.core.auth.yanbalAuth.model.YanbalAuth

fun YanbalAuth.toEntity(): YanbalAuthEntity = YanbalAuthEntity(token)
