/*
 * Lists WidgetAttributeItem rows in item_attribute_progress views, with
 * WidgetAttributeDiffCallback deciding updates.
 */
package app.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.widget.holder.AttributeViewHolder
import com.avon.android.canada.R
import com.evrinex.core.widget.model.WidgetAttributeItem
import com.evrinex.data.config.manager.ConfigurationsManager

class WidgetAttributeAdapter(
    private val configurationsManager: ConfigurationsManager,
) : ListAdapter<WidgetAttributeItem, AttributeViewHolder>(WidgetAttributeDiffCallback()) {

    override fun onBindViewHolder(
        holder: AttributeViewHolder,
        position: Int,
    ) {
        val attribute = getItem(position)
        holder.bindItem(attribute)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AttributeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attribute_progress, parent, false)
        // Every holder this adapter creates receives the same ConfigurationsManager instance, and
        // is later filled through bindItem.
        return AttributeViewHolder(view, configurationsManager)
    }
}
