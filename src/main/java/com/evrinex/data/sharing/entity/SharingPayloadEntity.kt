/*
 * Gson request body naming the resource to share; resourceId stays -1 unless set.
 */
package com.evrinex.data.sharing.entity

import com.google.gson.annotations.SerializedName

class SharingPayloadEntity {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("resource_id")
    var resourceId: Int = -1
}
