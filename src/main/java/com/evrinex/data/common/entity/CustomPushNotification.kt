/*
 * Gson-mapped push notification payload; every field is nullable with a null default, and the
 * class is Serializable so it can be passed whole.
 */
package com.evrinex.data.common.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.data.user.entity.UserEntity
import java.io.Serializable

data class CustomPushNotification(
        @SerializedName("title") var title: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("targetLink") var targetLink: String? = null,
        @SerializedName("user") var user: UserEntity? = null,
        @SerializedName("_id") var _id: String? = null,
) : Serializable
