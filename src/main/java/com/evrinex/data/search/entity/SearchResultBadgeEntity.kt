/*
 * Reads one badge search hit from the JSON key "object", which as a Kotlin keyword cannot name the
 * property directly, and converts it through the badge entity's own toModel.
 */
package com.evrinex.data.search.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.data.badge.entity.BadgeItemEntity

data class SearchResultBadgeEntity(
    @SerializedName("object")
    val badge: BadgeItemEntity,
) {
    fun toModel(): BadgeItem {
        return badge.toModel()
    }
}
