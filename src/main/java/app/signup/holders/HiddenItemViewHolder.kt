/*
 * Holds the row for a hidden sign-up item: its view is bound once at creation, and binding an item
 * leaves the row unchanged.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RootOnlyBinding
import com.evrinex.core.signup.model.SignUpItem

class HiddenItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    init {
        RootOnlyBinding.bind(itemView)
    }

    fun bindHiddenItem(item: SignUpItem.Hidden) {
    }
}
