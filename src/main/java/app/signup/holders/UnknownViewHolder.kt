/*
 * Placeholder holder for unsupported item types; bind does nothing, so the inflated layout is
 * shown unchanged.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.core.signup.model.SignUpItem
import app.ui.binding.UnsupportedFieldBinding

class UnknownViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = UnsupportedFieldBinding.bind(itemView)

    fun bind(
        item: SignUpItem.Unknown
    ) {}
}
