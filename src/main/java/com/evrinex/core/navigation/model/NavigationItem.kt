package com.evrinex.core.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An entry of the server-configured menu: the first four make the bottom bar, the rest the
 * "More" menu. The subtype tells what opening it shows.
 */
sealed class NavigationItem : Parcelable {
    abstract val uuid: String?
    abstract val title: String?
    abstract val url: String?
    abstract val enabled: Boolean
    abstract val priority: Int
    abstract val icon: String?
    abstract val iconActive: String?

    /**
     * A screen of the app, named by screen.
     */
    @Parcelize
    data class DefaultItem(
        override val uuid: String?,
        override val title: String?,
        override val url: String?,
        override val enabled: Boolean,
        override val priority: Int,
        override val icon: String?,
        val screen: Screen?,
        override val iconActive: String? = icon
    ) : NavigationItem()

    /**
     * A web page (url) shown inside the app.
     */
    @Parcelize
    data class CustomContent(
        override val uuid: String?,
        override val title: String?,
        override val url: String?,
        override val enabled: Boolean,
        override val priority: Int,
        override val icon: String?,
        override val iconActive: String? = icon
    ) : NavigationItem()

    /**
     * One reports page.
     */
    @Parcelize
    data class CustomReport(
        override val uuid: String?,
        override val title: String?,
        override val url: String?,
        override val enabled: Boolean,
        override val priority: Int,
        override val icon: String?,
        val data: Report,
        override val iconActive: String? = icon
    ) : NavigationItem()

    /**
     * One group of help pages.
     */
    @Parcelize
    data class CustomFAQ(
        override val uuid: String?,
        override val title: String?,
        override val url: String?,
        override val enabled: Boolean,
        override val priority: Int,
        override val icon: String?,
        val data: FAQGroupId,
        override val iconActive: String? = icon
    ) : NavigationItem()

    /**
     * The list of all reports pages.
     */
    @Parcelize
    data class ReportsItem(
        override val uuid: String?,
        override val title: String?,
        override val url: String?,
        override val enabled: Boolean,
        override val priority: Int,
        override val icon: String?,
        override val iconActive: String? = icon,
        val children: List<NavigationItem>? = null
    ) : NavigationItem()

    @Parcelize
    data class Screen(
        val screen: DefaultScreenName
    ) : Parcelable
}
