/*
 * Carries one document search hit parsed from the JSON key "object". Items in the documents
 * preview convert through this class into TorvoViaItem models.
 */
package com.evrinex.data.search.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.data.torvovia.entity.TorvoViaItemEntity

data class SearchResultDLEntity(
    @SerializedName("object")
    val dlItem: TorvoViaItemEntity,
) {
    fun toModel(): TorvoViaItem {
        return dlItem.toModel()
    }
}
