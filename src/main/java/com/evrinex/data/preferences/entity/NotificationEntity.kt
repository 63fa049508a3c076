/*
 * Gson-bound group pairing one transport type with its list of per-type notification configs, read
 * from the JSON key "notificationConfigs".
 */
package com.evrinex.data.preferences.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotificationEntity : Serializable {

    @field:SerializedName("transportType")
    var transportType: TransportTypeEntity? = null

    @field:SerializedName("notificationConfigs")
    var notificationConfig: List<NotificationConfigEntity>? = null
}
