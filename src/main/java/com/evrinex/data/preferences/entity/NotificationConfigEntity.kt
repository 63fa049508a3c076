/*
 * Gson-bound settings for one notification type: whether it is on, which type it is, the frequency
 * options offered and the chosen frequency value.
 */
package com.evrinex.data.preferences.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotificationConfigEntity : Serializable {

    @field:SerializedName("enabled")
    var isEnabled: Boolean = false

    @field:SerializedName("notificationType")
    var notificationType: NotificationTypeEntity? = null

    @field:SerializedName("frequencyOptions")
    var frequencyOptions: List<FrequencyOptionEntity>? = null

    /**
     * Starts at 1 on a freshly built instance, the same default as FrequencyOptionEntity.value.
     */
    @field:SerializedName("frequency")
    var frequency: Int = 1
}
