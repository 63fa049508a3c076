/*
 * Maps the notification types answer to NCenterTypes and keeps the cache's expiry with it.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.ncenter.model.NCenterItemType
import com.evrinex.core.ncenter.model.NCenterTypes
import java.io.Serializable

/**
 * The answer of api/notifications/types: {"types": [{"type", "label"}]}. expiresAt is set by the
 * cache.
 */
data class NCenterTypesEntity(
    @SerializedName("types")
    var typesList: List<NCenterItemTypeEntity>? = null,
    var expiresAt: Long = 0
) : Serializable {
    /**
     * Each item becomes an NCenterItemType of type and label. A missing list stays null, and
     * expiresAt stays 0 until it is set.
     */
    fun toModel(): NCenterTypes =
        NCenterTypes(typesList?.map { NCenterItemType(it.type, it.label) }, expiresAt)
}

data class NCenterItemTypeEntity(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("label")
    var label: String? = null
) : Serializable
