/*
 * Gson-mapped level with title and color strings; they are read-only in Kotlin and filled by
 * Gson's reflection.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName

class NCenterItemTypeLevelEntity {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("color")
    val color: String? = null
}
