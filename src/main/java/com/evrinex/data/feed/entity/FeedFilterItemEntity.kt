package com.evrinex.data.feed.entity

import com.evrinex.core.feed.refactor.model.FeedFilterItem

/**
 * One feed filter of the server's feed configuration: an event type with its label and title.
 */
data class FeedFilterItemEntity(
    var label: String? = null,
    var title: String? = null,
    var type: String? = null,
    var isSelected: Boolean = false
) {
    fun toModel() = FeedFilterItem(
        label = label.orEmpty(),
        title = title.orEmpty(),
        type = type.orEmpty(),
        isSelected = isSelected
    )
}
