/*
 * A transport type with its title and type key, read by Gson.
 */
package com.evrinex.data.preferences.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TransportTypeEntity : Serializable {

    @field:SerializedName("title")
    var title: String? = null

    @field:SerializedName("type")
    var type: String? = null
}
