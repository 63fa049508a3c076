/*
 * Binds the drawer's logout row from a resource icon and title, hiding the divider and passing
 * true with its position on click.
 */
package navigation.ui

import android.graphics.Color
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DrawerItemBinding
import app.ui.createSrcAtopFilter
import navigation.NavigationMenuItem

class DrawerResourceViewHolder(
    itemView: View,
    private val onMenuItemClick: (Int, Boolean) -> Unit
) : BaseMenuViewHolder(itemView) {

    private val binding = DrawerItemBinding.bind(itemView)

    fun bindItem(menuItem: NavigationMenuItem.LogoutMenuItem) {
        binding.divider.isGone = true
        binding.menuImage.setImageResource(menuItem.icon)
        binding.drawerText.text = menuItem.title
        // Only the flavor gets a white icon tint and the faded white title; otherwise the layout
        // styling stays.
        if (brandEnabled) {
            binding.menuImage.colorFilter = createSrcAtopFilter(Color.WHITE)
            bindMenuTitleColor(binding.drawerText, selected = false)
        }

        binding.drawerContainer.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onMenuItemClick.invoke(adapterPosition, true)
        }
    }
}
