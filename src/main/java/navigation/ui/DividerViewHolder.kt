/*
 * Row holder that turns a drawer row into an inert spacer.
 */
package navigation.ui

import android.view.View
import androidx.core.view.isGone
import app.ui.binding.DrawerItemBinding

class DividerViewHolder(
    itemView: View
) : BaseMenuViewHolder(itemView) {
    private val binding = DrawerItemBinding.bind(itemView)

    /**
     * Leaves the row unclickable and unfocusable and removes the divider from layout.
     */
    fun disableAndHideDivider() {
        binding.drawerContainer.isClickable = false
        binding.drawerContainer.isFocusable = false
        binding.divider.isGone = true
    }
}
