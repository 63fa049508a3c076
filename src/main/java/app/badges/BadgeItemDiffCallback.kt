/*
 * Tells ListAdapter how to diff badge lists: items are the same when their ids match, and they are
 * rebound when equals reports a change.
 */
package app.badges

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.badge.model.BadgeItem

class BadgeItemDiffCallback : DiffUtil.ItemCallback<BadgeItem>() {

    override fun areItemsTheSame(oldItem: BadgeItem, newItem: BadgeItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BadgeItem, newItem: BadgeItem): Boolean {
        return oldItem == newItem
    }
}
