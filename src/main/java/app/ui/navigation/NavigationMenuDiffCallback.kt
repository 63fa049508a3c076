package app.ui.navigation

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.evrinex.core.navigation.NavigationMenuItem

class NavigationMenuDiffCallback : DiffUtil.ItemCallback<NavigationMenuItem>() {

    /**
     * Selection and title state count as identity, so a change in either is diffed as remove plus
     * insert, not as a content change.
     */
    override fun areItemsTheSame(
        oldItem: NavigationMenuItem,
        newItem: NavigationMenuItem
    ): Boolean {
        return oldItem.uuid == newItem.uuid
            && oldItem.isSelected == newItem.isSelected
            && oldItem.isTitleEnabled == newItem.isTitleEnabled
    }

    override fun areContentsTheSame(
        oldItem: NavigationMenuItem,
        newItem: NavigationMenuItem
    ): Boolean {
        return oldItem == newItem
    }
}
