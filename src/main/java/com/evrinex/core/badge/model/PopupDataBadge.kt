/*
 * Bundles a greeting, a badge and a title for a badge popup.
 */
package com.evrinex.core.badge.model

data class PopupDataBadge (
    var greeting: String? =null,
    var badgeEntityData: BadgeItem? = null,
    var title: String? = null
)
