/*
 * Matches link lists by uuid. A matched pair counts as unchanged only when equals holds for the
 * whole object.
 */
package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.widget.model.WidgetLinksItemList

class WidgetLinksDiffCallback : DiffUtil.ItemCallback<WidgetLinksItemList>() {
    override fun areItemsTheSame(oldItem: WidgetLinksItemList, newItem: WidgetLinksItemList): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: WidgetLinksItemList, newItem: WidgetLinksItemList): Boolean {
        return oldItem == newItem
    }
}
