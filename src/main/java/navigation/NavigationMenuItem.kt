/*
 * Models the entries of a navigation menu as a closed set of four kinds: items wrapping a
 * NavigationItem, a "more" entry, a logout entry and an empty placeholder. Every kind carries the
 * same flags for bottom-menu placement, selection, title and up arrow, plus a uuid, and reports
 * the DefaultScreenName it leads to. Selection changes are meant to go through withSelection,
 * which returns a copy and keeps every other field, uuid included.
 */
package navigation

import androidx.annotation.DrawableRes
import com.evrinex.core.navigation.model.DefaultScreenName
import com.evrinex.core.navigation.model.NavigationItem
import java.util.UUID

sealed class NavigationMenuItem {

    abstract val isBottomMenu: Boolean
    /**
     * A var in each data class constructor, so it takes part in equals and hashCode, and setting
     * it in place changes how an item compares.
     */
    abstract var isSelected: Boolean
    /**
     * Random per construction unless supplied, so two items built from the same arguments still
     * differ; copy() carries the existing value over.
     */
    abstract val uuid: String
    /**
     * Only isSelected and titleEnabled change; bottom-menu placement, arrow flag and uuid stay as
     * they were.
     */
    abstract fun withSelection(
        isSelected: Boolean,
        isTitleEnabled: Boolean,
    ): NavigationMenuItem

    abstract val screenName: DefaultScreenName
    abstract val titleEnabled: Boolean
    abstract val arrowUpEnabled: Boolean

    /**
     * Takes its uuid from navigationItem when that uuid is non-null, so rebuilding from the same
     * item keeps a stable id; otherwise it gets a random one.
     */
    data class CommonMenuItem(
        val navigationItem: NavigationItem,
        override val isBottomMenu: Boolean,
        override var isSelected: Boolean,
        override val titleEnabled: Boolean,
        override val uuid: String = navigationItem.uuid ?: UUID.randomUUID().toString(),
        override val arrowUpEnabled: Boolean = false,
    ) : NavigationMenuItem() {
        override fun withSelection(
            isSelected: Boolean,
            isTitleEnabled: Boolean,
        ): NavigationMenuItem = this.copy(isSelected = isSelected, titleEnabled = isTitleEnabled)

        /**
         * Computed on each read from the wrapped item's subtype; a DefaultItem whose screen, or
         * whose screen's screen, is null yields UNKNOWN.
         */
        override val screenName: DefaultScreenName
            get() = when (navigationItem) {
                is NavigationItem.CustomReport -> DefaultScreenName.CUSTOM_REPORT
                is NavigationItem.CustomFAQ -> DefaultScreenName.CUSTOM_FAQ
                is NavigationItem.CustomContent -> DefaultScreenName.CUSTOM_CONTENT
                is NavigationItem.DefaultItem -> navigationItem.screen?.screen ?: DefaultScreenName.UNKNOWN
                is NavigationItem.ReportsItem -> DefaultScreenName.REPORTS
            }
    }

    /**
     * Always leads to MORE; placement, selection and title flags have no defaults and must be
     * passed, and icon and iconActive are drawable resource ids.
     */
    data class MenuMoreItem(
        override val isBottomMenu: Boolean,
        override var isSelected: Boolean,
        override val uuid: String = UUID.randomUUID().toString(),
        override val titleEnabled: Boolean,
        override val arrowUpEnabled: Boolean = false,
        val title: String,
        @DrawableRes
        val icon: Int,
        @DrawableRes
        val iconActive: Int,
    ) : NavigationMenuItem() {
        override fun withSelection(
            isSelected: Boolean,
            isTitleEnabled: Boolean,
        ): NavigationMenuItem = this.copy(isSelected = isSelected, titleEnabled = isTitleEnabled)

        override val screenName: DefaultScreenName
            get() = DefaultScreenName.MORE
    }

    /**
     * Defaults to an unselected side-menu entry with its title shown, and reports UNKNOWN because
     * it maps to no screen.
     */
    data class LogoutMenuItem(
        override val isBottomMenu: Boolean = false,
        override var isSelected: Boolean = false,
        override val uuid: String = UUID.randomUUID().toString(),
        override val titleEnabled: Boolean = true,
        override val arrowUpEnabled: Boolean = false,
        val title: String,
        @DrawableRes
        val icon: Int,
        @DrawableRes
        val iconActive: Int,
    ) : NavigationMenuItem() {
        override fun withSelection(
            isSelected: Boolean,
            isTitleEnabled: Boolean,
        ): NavigationMenuItem = this.copy(isSelected = isSelected, titleEnabled = isTitleEnabled)

        override val screenName: DefaultScreenName
            get() = DefaultScreenName.UNKNOWN
    }

    /**
     * Carries no title or icon; it reports UNKNOWN and uses the same defaults as LogoutMenuItem.
     */
    data class EmptyMenuItem(
        override val isBottomMenu: Boolean = false,
        override var isSelected: Boolean = false,
        override val uuid: String = UUID.randomUUID().toString(),
        override val titleEnabled: Boolean = true,
        override val arrowUpEnabled: Boolean = false,
    ) : NavigationMenuItem() {
        override fun withSelection(
            isSelected: Boolean,
            isTitleEnabled: Boolean,
        ): NavigationMenuItem = this.copy(isSelected = isSelected, titleEnabled = isTitleEnabled)

        override val screenName: DefaultScreenName
            get() = DefaultScreenName.UNKNOWN
    }
}
