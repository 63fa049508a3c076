/*
 * Holds device data with a fixed platform default; toModel keeps only the app version and token.
 */
package com.evrinex.data.device.refactor.entity

import com.evrinex.core.device.refactor.model.DeviceData

data class DeviceDataEntity(
    val appVersion: String? = null,
    val platform: String = "android",
    val firebaseToken: String? = null,
) {
    fun toModel(): DeviceData = DeviceData(appVersion, firebaseToken)
}
