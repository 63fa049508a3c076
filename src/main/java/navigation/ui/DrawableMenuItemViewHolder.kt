/*
 * Binds a menu row whose icons are drawable resources, tinting them white under the build flavor
 * or with onPrimaryColor otherwise, and reports clicks with the row position and its selection
 * state.
 */
package navigation.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MenuItemBinding
import app.ui.createSrcAtopFilter
import navigation.NavigationMenuItem

class DrawableMenuItemViewHolder(
    itemView: View,
    private val onMenuItemClick: (Int, Boolean) -> Unit
) : BaseMenuViewHolder(itemView) {

    private val binding = MenuItemBinding.bind(itemView)

    fun bindItem(navigationMenuItem: NavigationMenuItem.MenuMoreItem, showTitle: Boolean) {
        // The row background is the secondary brand color under the flavor and the primary one
        // otherwise.
        binding.root.setBackgroundColor(if (brandEnabled) brandSecondaryColor else brandPrimaryColor)
        bindMenuTitleColor(binding.menuTitle, navigationMenuItem.isSelected)

        // Position is read at click time, not bind time, and clicks are dropped while the row has
        // no position (during removal or layout); isSelected is the value captured at bind.
        binding.parentContainer.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onMenuItemClick.invoke(adapterPosition, navigationMenuItem.isSelected)
        }

        // A selected row shows iconActive tinted on the ImageView itself, while an unselected row
        // gets the plain icon with tint and reduced alpha set on the drawable.
        if (navigationMenuItem.isSelected) {
            binding.menuIcon.setImageResource(navigationMenuItem.iconActive)
            if (brandEnabled) binding.menuIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            else binding.menuIcon.setColorFilter(onPrimaryColor, PorterDuff.Mode.SRC_ATOP)

        } else {
            // getDrawable may return null; the safe calls then skip styling and the view is left
            // with no image.
            val icon = ContextCompat.getDrawable(itemView.context, navigationMenuItem.icon)
            if (brandEnabled) {
                icon?.colorFilter = createSrcAtopFilter(Color.WHITE)
                icon?.alpha = 194
            } else {
                icon?.colorFilter = createSrcAtopFilter(onPrimaryColor)
                icon?.alpha = 153
            }
            binding.menuIcon.setImageDrawable(icon)
        }

        bindMenuTitleColor(binding.menuTitle, navigationMenuItem.isSelected)

        binding.menuTitle.text = navigationMenuItem.title
        binding.menuTitle.isVisible = showTitle
    }
}
