/*
 * Lets a list adapter diff widget attribute items. Items with the same title are treated as one
 * item, and that item is rebound when any of its fields differ.
 */
package app.home.widgets

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.widget.model.WidgetAttributeItem

internal class WidgetAttributeDiffCallback : DiffUtil.ItemCallback<WidgetAttributeItem>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: WidgetAttributeItem,
        newItem: WidgetAttributeItem,
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: WidgetAttributeItem,
        newItem: WidgetAttributeItem,
    ): Boolean = oldItem.title == newItem.title
}
