/*
 * Diffs widgets by id and by full equality. The change payload is the new widget itself, so a
 * partial bind receives the updated object.
 */
package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.widget.model.Widget

internal class WidgetDiffCallback : DiffUtil.ItemCallback<Widget>() {

    override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: Widget, newItem: Widget): Any? {
        return newItem
    }
}
