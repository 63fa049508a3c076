/*
 * Holds the same four Hydra links as PageEntity but extends BaseHydraEntityItem, so transform also
 * carries id, hydraId and hydraType into Pagination.
 */
package com.evrinex.data.common.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.common.model.Pagination

data class PaginationEntity(
    @SerializedName("hydra:first") val firstPage: String?,
    @SerializedName("hydra:last") val lastPage: String?,
    @SerializedName("hydra:next") val nextPage: String?,
    @SerializedName("hydra:previous") val previousPage: String?
) : BaseHydraEntityItem()

fun PaginationEntity.transform(): Pagination {
    val result = Pagination(
        firstPage = firstPage,
        lastPage = lastPage,
        nextPage = nextPage,
        previousPage = previousPage
    )
    /**
     * The Pagination constructor takes only the links, so the identity fields are assigned
     * afterwards, before the result is returned.
     */
    result.id = id
    result.hydraId = hydraId
    result.hydraType = hydraType
    return result
}
