package navigation

import com.evrinex.core.navigation.model.NavigationItem

/**
 * Items always start unselected; selection is applied later through withSelection.
 */
internal fun NavigationItem.toCommonMenuItem(
    isBottomMenu: Boolean = false,
    isTitleEnabled: Boolean = true,
    isArrowUpEnabled: Boolean = false,
    opensEmbedded: Boolean = false,
): NavigationMenuItem.CommonMenuItem = NavigationMenuItem.CommonMenuItem(
    navigationItem = this,
    isBottomMenu = isBottomMenu,
    isSelected = false,
    titleEnabled = isTitleEnabled,
    // An item opened embedded, inside another screen, gets the up arrow back to that screen.
    arrowUpEnabled = isArrowUpEnabled || opensEmbedded,
)
