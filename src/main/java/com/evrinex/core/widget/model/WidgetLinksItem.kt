package com.evrinex.core.widget.model

import com.evrinex.core.torvovia.model.TorvoViaItem

/**
 * A link of the links widget as the server sends it; linkType tells which of the other fields
 * hold the target.
 */
data class WidgetLinksItem(
    val linkType: String,
    val digitalLibraryItems: List<TorvoViaItem>?,
    val icon: String?,
    val linkUrl: String?,
    val dataAttribute: String?,
    val linkTitle: String?,
    val openIn: String?,
    val requireAuthorization: Boolean?
)
