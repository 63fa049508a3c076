/*
 * Holds one badge record parsed from JSON by Gson, with snake_case property names matching the
 * payload keys and "@id" mapped to hydraId, and turns it into the core BadgeItem model.
 */
package com.evrinex.data.badge.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.badge.model.BadgeItem

data class BadgeItemEntity(
    @SerializedName("@id")
    val hydraId: String?,
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val locked_description: String?,
    val unlocked_description: String?,
    val sort_order: Int,
    val unlocked_image: String?,
    val locked_image: String?,
    val show_people_who_unlocked_the_badge: Boolean,
    val is_unlocked: Boolean,
    val pdf_link: String?,
    val unlocked_at: String?,
    val unlocked_at_formatted: String?
) {
    /**
     * Arguments are passed by position in declaration order, so reordering parameters in either
     * class could silently swap values of the same type, such as the two descriptions or the two
     * images.
     */
    fun toModel() = BadgeItem(
        hydraId,
        id,
        title,
        subtitle,
        locked_description,
        unlocked_description,
        sort_order,
        unlocked_image,
        locked_image,
        show_people_who_unlocked_the_badge,
        is_unlocked,
        pdf_link,
        unlocked_at,
        unlocked_at_formatted
    )
}
