/*
 * Binds a drawer row whose icon is loaded from the item's icon and whose clicks always report
 * selected as true.
 */
package navigation.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DrawerItemBinding
import com.evrinex.evrinex.core.common.utils.loadImage
import navigation.NavigationMenuItem

class DrawerItemViewHolder(
    itemView: View,
    private val onMenuItemClick: (Int, Boolean) -> Unit
) : BaseMenuViewHolder(itemView) {

    private val binding = DrawerItemBinding.bind(itemView)

    fun bindItem(navigationMenuItem: NavigationMenuItem.CommonMenuItem) {
        val menuItem = navigationMenuItem.navigationItem
        // The image is resized to the ImageView's layout width and height.
        loadImage(
            menuItem.icon,
            binding.menuImage,
            resizeWidth = binding.menuImage.layoutParams.width,
            resizeHeight = binding.menuImage.layoutParams.height
        )
        binding.drawerText.text = menuItem.title
        // Without the flavor, the title keeps the color the layout gives it.
        if (brandEnabled) bindMenuTitleColor(binding.drawerText, selected = false)

        // Clicks are ignored when the holder has no adapter position.
        binding.drawerContainer.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onMenuItemClick.invoke(adapterPosition, true)
        }
    }
}
