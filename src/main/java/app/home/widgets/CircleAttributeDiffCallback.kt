package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.widget.model.CircleWidgetAttributeItem

/**
 * Items are keyed by date; two items with the same date count as unchanged only when all their
 * values match.
 */
class CircleAttributeDiffCallback : DiffUtil.ItemCallback<CircleWidgetAttributeItem>() {
    override fun areItemsTheSame(oldItem: CircleWidgetAttributeItem, newItem: CircleWidgetAttributeItem): Boolean {
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: CircleWidgetAttributeItem, newItem: CircleWidgetAttributeItem): Boolean {
        return oldItem == newItem
    }
}
