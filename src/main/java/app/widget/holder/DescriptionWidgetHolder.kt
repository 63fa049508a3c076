/*
 * Shows a description widget in a list row by setting its description text on the row's text view,
 * through a binding created once per holder.
 */
package app.widget.holder

import android.view.View
import com.evrinex.core.widget.model.Widget
import app.ui.binding.TextViewBinding
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

class DescriptionWidgetHolder(itemView: View) : ChannelViewHolder(itemView) {
    private val binding = TextViewBinding.bind(itemView)

    fun bindDescription(widgetItem: Widget.Description) {
        binding.textView.setText(widgetItem.description)
    }
}
