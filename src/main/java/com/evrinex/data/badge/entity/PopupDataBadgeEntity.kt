/*
 * Maps the popup entity to PopupDataBadge; a null badge gives null for both badge and title.
 */
package com.evrinex.data.badge.entity

import com.evrinex.core.badge.model.PopupDataBadge

data class PopupDataBadgeEntity(
    var greeting: String? = null,
    var badge: PopupDataBadgeItemEntity? = null
) {
    fun toModel() = PopupDataBadge(
        greeting,
        badge?.toModel(),
        badge?.title
    )
}
