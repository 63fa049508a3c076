/*
 * Serializable task payload parsed by Gson, where JSON "_id" maps to id and nested "task" maps to
 * taskData.
 */
package com.evrinex.data.task.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FirebaseUserTask(
    @SerializedName("task")
    val taskData: FirebaseUserTaskData? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Serializable
