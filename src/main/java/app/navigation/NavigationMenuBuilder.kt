/*
 * Splits a list of navigation items into a bottom bar and an overflow menu: the first four go to
 * the bottom bar followed by a More entry, and the rest go to the overflow followed by a spacer
 * and a logout entry. For example, six items give a five-entry bottom bar and a four-entry
 * overflow, while three items give four bottom entries and an overflow holding only logout.
 * Translated titles for the added entries come from the translations manager.
 */
package app.navigation

import com.avon.android.canada.R
import com.evrinex.core.navigation.model.DefaultScreenName
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.data.translate.manager.TranslationsManager
import navigation.NavigationMenuItem
import navigation.toCommonMenuItem

class NavigationMenuBuilder(
    private val translationsManager: TranslationsManager
) {
    fun buildMenuItems(navigationItems: List<NavigationItem>): MutableList<NavigationMenuItem> {
        // Both branches append the More entry, so it appears even when four or fewer items fit;
        // titles longer than 13 characters are hidden, and a null title counts as length 0.
        return if (navigationItems.size > 4) {
            navigationItems.take(4)
                .map {
                    it.toCommonMenuItem(
                        isBottomMenu = true, isTitleEnabled = (it.title?.length ?: 0) <= 13
                    )
                }
                .toMutableList<NavigationMenuItem>()
                .apply {
                    add(createMoreItem())
                    // The first entry starts selected; with an empty input that entry is the More
                    // item itself.
                    first().isSelected = true
                }
        } else {
            navigationItems
                .map {
                    it.toCommonMenuItem(
                        isBottomMenu = true, isTitleEnabled = (it.title?.length ?: 0) <= 13
                    )
                }
                .toMutableList<NavigationMenuItem>()
                .apply {
                    add(createMoreItem())
                    first().isSelected = true
                }
        }
    }

    fun buildOverflowMenuItems(navigationItems: List<NavigationItem>): MutableList<NavigationMenuItem> {
        return if (navigationItems.size > 4) {
            // The overflow starts at index 4, right after the entries taken for the bottom bar.
            navigationItems.subList(4, navigationItems.size)
                .map {
                    it.toCommonMenuItem(
                        isBottomMenu = false, isTitleEnabled = (it.title?.length ?: 0) <= 13
                    )
                }
                .toMutableList<NavigationMenuItem>()
                .apply {
                    add(createEmptyItem())
                    add(createLogoutItem())
                }
        } else {
            mutableListOf<NavigationMenuItem>().apply {
                add(createLogoutItem())
            }
        }
    }

    fun findMenuItemByScreen(
        navigationItems: List<NavigationItem>,
        screenName: DefaultScreenName
    ): NavigationMenuItem? {
        // Converts every item with the converter's default flags and returns the first whose
        // screen name matches, or null.
        return navigationItems
            .map { navigationItem -> navigationItem.toCommonMenuItem() }
            .firstOrNull { it.screenName == screenName }
    }

    private fun createMoreItem(): NavigationMenuItem = NavigationMenuItem.MenuMoreItem(
        isBottomMenu = true,
        isSelected = false,
        titleEnabled = true,
        title = translationsManager.getTranslationValueByKey(R.string.label_more),
        icon = R.drawable.menu_more,
        iconActive = R.drawable.menu_more_active,
    )

    private fun createLogoutItem(): NavigationMenuItem = NavigationMenuItem.LogoutMenuItem(
        title = translationsManager.getTranslationValueByKey(R.string.navigation_logout),
        icon = R.drawable.menu_logout,
        iconActive = R.drawable.menu_logout_active
    )

    private fun createEmptyItem(): NavigationMenuItem = NavigationMenuItem.EmptyMenuItem()
}
