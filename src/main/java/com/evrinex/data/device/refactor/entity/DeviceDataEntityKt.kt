/*
 * Builds a DeviceDataEntity from DeviceData, leaving platform at its default.
 */
@file:JvmName("DeviceDataEntityKt")

package com.evrinex.data.device.refactor.entity

import com.evrinex.core.device.refactor.model.DeviceData

fun DeviceData.toEntity() = DeviceDataEntity(
    appVersion = this.appVersion,
    firebaseToken = this.firebaseToken,
)
