/*
 * Shows a WidgetLinksItemURLAttribute link as a title and an icon. Taps are handed back to the
 * owner through the onItemClick callback instead of being navigated here. The callback receives
 * the link target, where to open it and whether authorization is required.
 */
package app.widget.links

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTitleBinding6
import com.evrinex.core.navigation.model.OpenIn
import com.evrinex.core.widget.model.WidgetLinksItemList
import com.evrinex.evrinex.core.common.utils.loadImage

class UrlLinkAltViewHolder(
    itemView: View,
    val onItemClick: (String, OpenIn, Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is created once per holder, and its views are reused across binds.
     */
    private val binding = IconTitleBinding6.bind(itemView)

    private fun openUrlLink(item: WidgetLinksItemList.WidgetLinksItemURLAttribute, view: View) {
        // Arguments go in a fixed order: the data attribute (or "" if null), openIn, and
        // requireAuthorization.
        onItemClick.invoke(
            item.dataAttribute ?: "",
            item.openIn,
            item.requireAuthorization
        )
    }

    fun bindItem(item: WidgetLinksItemList.WidgetLinksItemURLAttribute) {
        binding.title.text = item.linkTitle

        // The icon is requested at the sizes currently set in its layout params.
        loadImage(item.icon, binding.icon, binding.icon.layoutParams.width, binding.icon.layoutParams.height)

        binding.root.setOnClickListener {
            openUrlLink(item, it)
        }
    }
}
