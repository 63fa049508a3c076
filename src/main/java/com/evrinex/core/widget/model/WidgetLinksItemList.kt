package com.evrinex.core.widget.model

import com.evrinex.core.navigation.model.OpenIn
import com.evrinex.core.torvovia.model.TorvoViaItem

/**
 * One row of the links widget: a web link, a link whose address is in a profile attribute, or a
 * digital library item.
 */
sealed class WidgetLinksItemList {
    abstract val uuid: String

    data class WidgetLinksItemURL(
        override val uuid: String,
        val icon: String?,
        val linkTitle: String?,
        val url: String?,
        val openIn: OpenIn,
        val requireAuthorization: Boolean
    ) : WidgetLinksItemList()

    data class WidgetLinksItemURLAttribute(
        override val uuid: String,
        val icon: String?,
        val linkTitle: String?,
        val dataAttribute: String?,
        val openIn: OpenIn,
        val requireAuthorization: Boolean
    ) : WidgetLinksItemList()

    data class WidgetLinksItemDL(
        override val uuid: String,
        val dlItem: TorvoViaItem
    ) : WidgetLinksItemList()
}
