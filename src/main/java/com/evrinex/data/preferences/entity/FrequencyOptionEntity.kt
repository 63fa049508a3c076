/*
 * Gson-serializable frequency choice: an integer value, starting at 1, paired with an optional
 * display title.
 */
package com.evrinex.data.preferences.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FrequencyOptionEntity : Serializable {

    @field:SerializedName("value")
    var value: Int = 1

    @field:SerializedName("title")
    var title: String? = null
}
