/*
 * Nested task data holding a numeric id that defaults to 0 and an optional title.
 */
package com.evrinex.data.task.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FirebaseUserTaskData(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String? = null
) : Serializable
