/*
 * Binds a WidgetLinksItemDL folder entry by setting its title and passing one image source to
 * FolderImageUtils.loadFolderCover. That call receives both the background and notch views along
 * with the shared drawable map. A tap opens the folder page, whose deep-link URL is built from the
 * base URL, the folder trigger string and the item id. bindItem resets the title, the cover and
 * the listener for each item.
 */
package app.widget.links

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.torvovia.ui.FolderImageUtils
import app.ui.BaseUrlProvider
import app.ui.DeepLinkHandler
import app.ui.binding.FolderItemBinding2
import com.avon.android.canada.R
import com.evrinex.core.widget.model.WidgetLinksItemList

class DlFolderAltViewHolder(
    itemView: View,
    private val resources: HashMap<String, Drawable>
) : RecyclerView.ViewHolder(itemView) {
    private val binding = FolderItemBinding2.bind(itemView)

    private fun openDlFolderPage(item: WidgetLinksItemList.WidgetLinksItemDL, view: View) {
        // Same pattern as the file holders but with the folder trigger: base + folder trigger +
        // "/" + id. For example, id 12 gives "BT/12" for base B and trigger T.
        val baseUrl = BaseUrlProvider().getBaseUrl(itemView.context.applicationContext)
        DeepLinkHandler(itemView.context)
            .navigateTo(
                baseUrl +
                        itemView.context.getString(R.string.dl_folder_page_trigger) +
                        "/" +
                        item.dlItem.id
            )
    }

    fun bindItem(item: WidgetLinksItemList.WidgetLinksItemDL) {
        binding.title.text = item.dlItem.name ?: ""
        // The file URL wins over the cover image, and if both are null an empty string is passed.
        // For example, a null file URL with cover "/c.png" passes "/c.png" unchanged, because no
        // host is added here.
        FolderImageUtils.loadFolderCover(
            item.dlItem.file?.url ?: item.dlItem.coverImage ?: "",
            binding.folderBackground,
            binding.folderNotch,
            resources
        )

        // The listener is re-registered each bind, so it always opens the folder currently bound.
        binding.root.setOnClickListener {
            openDlFolderPage(item, it)
        }
    }
}
