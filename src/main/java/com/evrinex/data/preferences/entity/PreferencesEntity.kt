/*
 * Top-level preferences payload whose notification list is filled from the JSON key "preferences".
 */
package com.evrinex.data.preferences.entity

import com.google.gson.annotations.SerializedName

class PreferencesEntity {

    @field:SerializedName("preferences")
    var notifications: List<NotificationEntity>? = null

    /**
     * With no annotation, Gson reads this under the name expiresAt.
     */
    var expiresAt: Long = 0
}
