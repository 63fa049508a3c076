/*
 * Extension functions that find positions and screen names in a list of navigation menu items,
 * matching by screen name or by the selected flag, each falling back to a fixed value when nothing
 * matches.
 */
package app.navigation

import com.evrinex.core.navigation.model.DefaultScreenName
import navigation.NavigationMenuItem

fun List<NavigationMenuItem>.indexOfMenuItem(navigationMenuItem: NavigationMenuItem): Int {
    // A plain return inside the lambda leaves the whole function at the first match, while
    // return@forEachIndexed moves on to the next element; other item types return 0 at the first
    // element, and with no match the last index is returned.
    forEachIndexed { index, item ->
        return when (navigationMenuItem) {
            is NavigationMenuItem.CommonMenuItem -> {
                if (navigationMenuItem.screenName == item.screenName) {
                    index
                } else {
                    return@forEachIndexed
                }
            }

            is NavigationMenuItem.MenuMoreItem -> {
                if (item.screenName == DefaultScreenName.MORE) {
                    index
                } else {
                    return@forEachIndexed
                }
            }

            else -> 0
        }
    }
    return size - 1
}

fun List<NavigationMenuItem>.getSelectedScreenName(): DefaultScreenName =
    find { it.isSelected }?.screenName ?: DefaultScreenName.UNKNOWN

fun List<NavigationMenuItem>.getSelectedIndex(): Int {
    forEachIndexed { index, item ->
        if (item.isSelected) {
            return index
        }
    }
    return 0
}
