/*
 * Gson entity for the paging links of a Hydra view; toModel copies them into the core Page model.
 */
package com.evrinex.data.common.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.common.model.Page

data class PageEntity(
    @SerializedName("hydra:first") val firstPage: String?,
    @SerializedName("hydra:last") val lastPage: String?,
    @SerializedName("hydra:next") val nextPage: String?,
    @SerializedName("hydra:previous") val previousPage: String?
) {

    /**
     * Copies the four links one-to-one, passing nulls through unchanged.
     */
    fun toModel() =
        Page(
            firstPage = firstPage,
            lastPage = lastPage,
            nextPage = nextPage,
            previousPage = previousPage
        )
}
