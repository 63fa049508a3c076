/*
 * Tells DiffUtil how to match navigation menu items. Identity combines uuid, selection and title
 * flags, while contents use the items' equals.
 */
package app.ui.navigation

import androidx.recyclerview.widget.DiffUtil
import navigation.NavigationMenuItem

class NavigationMenuDiffCallback : DiffUtil.ItemCallback<NavigationMenuItem>() {

    override fun areItemsTheSame(
        oldItem: NavigationMenuItem,
        newItem: NavigationMenuItem
    ): Boolean {
        // Because isSelected is part of identity, a selection change is treated as a removal plus
        // an insertion rather than an in-place change.
        return oldItem.uuid == newItem.uuid
            && oldItem.isSelected == newItem.isSelected
            && oldItem.titleEnabled == newItem.titleEnabled
    }

    override fun areContentsTheSame(
        oldItem: NavigationMenuItem,
        newItem: NavigationMenuItem
    ): Boolean {
        return oldItem == newItem
    }
}
