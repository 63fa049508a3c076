/*
 * Binds a menu row whose icons come from the item's icon values through loadImage. It colors the
 * background and title, picks the active or plain icon by selection, and dims unselected icons
 * through bindMenuIconAlpha.
 */
package navigation.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MenuItemBinding
import com.evrinex.evrinex.core.common.utils.loadImage
import navigation.NavigationMenuItem

class ImageUrlMenuItemViewHolder(
    itemView: View,
    private val onMenuItemClick: (Int, Boolean) -> Unit
) : BaseMenuViewHolder(itemView) {

    private val binding = MenuItemBinding.bind(itemView)

    fun bindItem(navigationMenuItem: NavigationMenuItem.CommonMenuItem, showTitle: Boolean) {
        val menuItem = navigationMenuItem.navigationItem
        binding.root.setBackgroundColor(if (brandEnabled) brandSecondaryColor else brandPrimaryColor)
        bindMenuTitleColor(binding.menuTitle, navigationMenuItem.isSelected)

        // Reports the click-time position with the selection state captured at bind; ignores
        // clicks when the row has no position.
        binding.parentContainer.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onMenuItemClick.invoke(adapterPosition, navigationMenuItem.isSelected)
        }

        // Example: a selected item loads iconActive at 255 alpha, while an unselected one loads
        // icon at 194 under the flavor or 153 otherwise.
        val icon = if (navigationMenuItem.isSelected) menuItem.iconActive else menuItem.icon
        loadImage(
            icon,
            binding.menuIcon,
            resizeWidth = binding.menuIcon.layoutParams.width,
            resizeHeight = binding.menuIcon.layoutParams.height
        )

        bindMenuIconAlpha(binding.menuIcon, navigationMenuItem.isSelected)

        binding.menuTitle.text = menuItem.title
        // With showTitle false the title is removed from layout, leaving only the icon.
        binding.menuTitle.isVisible = showTitle
    }
}
