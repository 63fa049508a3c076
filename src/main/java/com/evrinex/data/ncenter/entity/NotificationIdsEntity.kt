/*
 * Wraps the notification ids sent in batch requests.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.ncenter.model.NotificationIds

/**
 * The body of mark-as-read and batch_delete: {"ids": [...]}.
 */
data class NotificationIdsEntity(
    @SerializedName("ids")
    var ids: List<Int>? = null
)

/**
 * The id list is passed on as is, null included.
 */
fun NotificationIds.toEntity(): NotificationIdsEntity = NotificationIdsEntity(ids)
