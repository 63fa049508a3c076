/*
 * UI states for the navigation menu: idle, loaded items, or an error.
 */
package navigation

sealed class NavigationState {
    object Idle : NavigationState()
    data class MenuItemsReceived(val items: List<NavigationMenuItem>) : NavigationState()
    data class Error(val message: String?) : NavigationState()
}
