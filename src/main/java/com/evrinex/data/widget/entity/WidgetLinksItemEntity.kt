/*
 * Carries one widget link in data-layer form and turns it into the core WidgetLinksItem model.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.WidgetLinksItem
import com.evrinex.data.torvovia.entity.TorvoViaItemEntity

data class WidgetLinksItemEntity(
    val linkType: String,
    val digitalLibraryItems: List<TorvoViaItemEntity>?,
    val icon: String?,
    val linkUrl: String?,
    val dataAttribute: String?,
    val linkTitle: String?,
    val openIn: String?,
    val requireAuthorization: Boolean?
) {
    /**
     * Fields are passed by position, so their order must match WidgetLinksItem's constructor; a
     * null item list stays null instead of becoming empty.
     */
    fun toModel() = WidgetLinksItem(
        linkType,
        digitalLibraryItems?.map { it.toModel() },
        icon,
        linkUrl,
        dataAttribute,
        linkTitle,
        openIn,
        requireAuthorization
    )
}
