package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.badge.model.BadgeItem

class BadgeDiffCallback : DiffUtil.ItemCallback<BadgeItem>() {
    override fun areItemsTheSame(oldItem: BadgeItem, newItem: BadgeItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only ids are compared, so a badge with an unchanged id is never rebound when its other
     * fields change.
     */
    override fun areContentsTheSame(oldItem: BadgeItem, newItem: BadgeItem): Boolean {
        return oldItem.id == newItem.id
    }
}
