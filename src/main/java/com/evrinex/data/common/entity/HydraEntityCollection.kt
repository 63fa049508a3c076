/*
 * Generic Gson wrapper for a Hydra collection response, holding the member list of type T, its
 * paging links and the total item count.
 */
package com.evrinex.data.common.entity

import com.google.gson.annotations.SerializedName

data class HydraEntityCollection<T>(
    @SerializedName("@id") val hydraId: String,
    @SerializedName("@type") val hydraType: String,
    val id: Int,
    @SerializedName("hydra:member") val hydraCollection: List<T>,
    @SerializedName("hydra:view") val pagination: PageEntity,
    @SerializedName("hydra:totalItems") val totalItemsCount: Int = 0,
    var expiresAt: Long? = null
)
