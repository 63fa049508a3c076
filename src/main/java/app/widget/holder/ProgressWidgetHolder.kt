/*
 * Renders a progress widget that has several attributes: a title, an HTML description shown in a
 * web view, and a vertical list of attribute rows. Each bind sets the title, loads the description
 * and then fills the list from the item's attribute items.
 */
package app.widget.holder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.widgets.WidgetAttributeAdapter
import app.ui.binding.AttributesDescriptionBinding
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

class ProgressWidgetHolder(itemView: View, private val fullscreenContainer: FrameLayout, private val activity: AppCompatActivity) :
    ChannelViewHolder(itemView) {

    private val binding = AttributesDescriptionBinding.bind(itemView)

    fun bindProgress(widgetItem: Widget.CAProgressWidget) {
        val item = widgetItem.data
        val htmlText = widgetItem.descriptionHtml

        binding.titleText.text = item.title
        loadDataToWebView(binding.descriptionWebView, binding.descriptionContainer, htmlText, activity, fullscreenContainer)
        // A new layout manager and a new adapter are created on every bind, so a reused holder
        // does not keep the previous item's list. The list is submitted before the adapter is
        // attached.
        binding.attributesList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        val adapter = WidgetAttributeAdapter(configurationsManager)
        adapter.submitList(item.attributeItems)
        binding.attributesList.adapter = adapter
    }
}
