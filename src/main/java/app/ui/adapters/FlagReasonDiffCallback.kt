/*
 * Lets DiffUtil match flag reasons by id, so a reason keeps its row across list updates and is
 * rebound only when the old and new reasons are not equal.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.flag.model.FlagReason

class FlagReasonDiffCallback : DiffUtil.ItemCallback<FlagReason>() {

    override fun areItemsTheSame(oldItem: FlagReason, newItem: FlagReason): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FlagReason, newItem: FlagReason): Boolean {
        // Relies on FlagReason equality to detect changed content.
        return oldItem == newItem
    }
}
