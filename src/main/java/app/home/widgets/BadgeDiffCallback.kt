package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.badge.model.BadgeItem

class BadgeDiffCallback : DiffUtil.ItemCallback<BadgeItem>() {
    override fun areItemsTheSame(oldItem: BadgeItem, newItem: BadgeItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * All fields are compared, so a badge that keeps its id is rebound when it is unlocked or gets
     * a new image.
     */
    override fun areContentsTheSame(oldItem: BadgeItem, newItem: BadgeItem): Boolean {
        return oldItem == newItem
    }
}
