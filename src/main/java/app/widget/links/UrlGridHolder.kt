package app.widget.links

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTitleBinding
import com.evrinex.core.navigation.model.OpenIn
import com.evrinex.core.widget.model.WidgetLinksItemList
import com.evrinex.evrinex.core.common.utils.loadImage

/**
 * Cell for a URL link in the grid layout. Navigation is left to the owner through onItemClick.
 */
class UrlGridHolder(
    itemView: View,
    val onItemClick: (String, OpenIn, Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val binding = IconTitleBinding.bind(itemView)

    fun bindItem(item: WidgetLinksItemList.WidgetLinksItemURL) {
        binding.title.text = item.linkTitle

        loadImage(item.icon, binding.icon, binding.icon.layoutParams.width, binding.icon.layoutParams.height)

        // A missing url is passed as an empty string.
        binding.root.setOnClickListener {
            onItemClick.invoke(item.url ?: "", item.openIn, item.requireAuthorization)
        }
    }
}
