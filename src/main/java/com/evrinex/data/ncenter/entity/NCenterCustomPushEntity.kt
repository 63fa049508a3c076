/*
 * Gson-mapped payload of a custom push notification: title, target link, message text, author and
 * icon. Each field stays null when its JSON key is absent.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName

class NCenterCustomPushEntity {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("targetLink")
    var targetLink: String? = null

    /**
     * The JSON key "message" fills customMessage, so the property name can change without changing
     * the wire name.
     */
    @SerializedName("message")
    var customMessage: String? = null

    @SerializedName("user")
    var user: NCenterItemAuthorEntity? = null

    @SerializedName("icon")
    var icon: String? = null
}
