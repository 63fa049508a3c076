/*
 * Gson-mapped shape of a content sharing response. Because the class has a no-arg constructor,
 * fields missing from the JSON keep their defaults: null strings, 0 views and a resourceId of -1.
 */
package com.evrinex.data.sharing.entity

import com.google.gson.annotations.SerializedName

class SharedEntity {
    @SerializedName("path")
    var path: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("uuid")
    var uuid: String? = null

    @SerializedName("views")
    var views: Int = 0

    @SerializedName("resource_id")
    var resourceId: Int = -1
}
