package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.widget.model.CircleWidgetAttributeItem

/**
 * Items are keyed by date, and two items with the same date count as unchanged.
 */
class CircleAttributeDiffCallback : DiffUtil.ItemCallback<CircleWidgetAttributeItem>() {
    override fun areItemsTheSame(oldItem: CircleWidgetAttributeItem, newItem: CircleWidgetAttributeItem): Boolean {
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: CircleWidgetAttributeItem, newItem: CircleWidgetAttributeItem): Boolean {
        return oldItem.date == newItem.date
    }
}
