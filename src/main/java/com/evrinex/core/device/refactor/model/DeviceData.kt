/*
 * Carries an app version and a Firebase token, and either may be null.
 */
package com.evrinex.core.device.refactor.model

data class DeviceData(
    val appVersion: String?,
    val firebaseToken: String?
)
