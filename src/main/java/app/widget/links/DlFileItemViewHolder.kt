/*
 * Binds a WidgetLinksItemDL file entry into a RecyclerView row. The row shows a title from the
 * item's name and an icon loaded from its cover image, and a tap opens the file page by deep link.
 * Each call to bindItem overwrites the title and the click listener for the newly bound item. The
 * drawable map from the constructor goes to FolderImageUtils with every load.
 */
package app.widget.links

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.torvovia.ui.FolderImageUtils
import app.ui.BaseUrlProvider
import app.ui.DeepLinkHandler
import app.ui.binding.IconTitleBinding
import com.avon.android.canada.R
import com.evrinex.core.widget.model.WidgetLinksItemList

class DlFileItemViewHolder(
    itemView: View,
    private val resources: HashMap<String, Drawable>
) : RecyclerView.ViewHolder(itemView) {
    private val binding = IconTitleBinding.bind(itemView)

    private fun openDlPage(item: WidgetLinksItemList.WidgetLinksItemDL, view: View) {
        // The URL is built by plain concatenation: base, file-page trigger, "/", id. Base B,
        // trigger T and id 7 give "BT/7".
        val baseUrl = BaseUrlProvider().getBaseUrl(itemView.context.applicationContext)
        DeepLinkHandler(itemView.context)
            .navigateTo(baseUrl + itemView.context.getString(R.string.dl_file_page_trigger) + "/" + item.dlItem.id)
    }

    fun bindItem(item: WidgetLinksItemList.WidgetLinksItemDL) {
        binding.title.text = item.dlItem.name ?: ""
        // A null cover skips loading entirely and leaves the previous icon in place on a reused
        // row.
        item.dlItem.coverImage?.let {coverUrl ->
            // Relative cover paths are resolved against the site host
            if(coverUrl.startsWith("/")) {
                // Only the first leading slash is dropped, so "/c/x.jpg" becomes the fixed host
                // followed by "c/x.jpg". Absolute URLs are passed through unchanged by the else
                // branch.
                val fullCoverUrl = "https://learning.example/"+coverUrl.removePrefix("/")

                FolderImageUtils.loadWebdocThumbnail(
                    fullCoverUrl,
                    binding.icon,
                    resources
                )
            } else {
                FolderImageUtils.loadWebdocThumbnail(
                    coverUrl,
                    binding.icon,
                    resources
                )
            }
        }

        // Rebinding replaces this listener, so a click always acts on the last item bound.
        binding.root.setOnClickListener {
            openDlPage(item, it)
        }
    }
}
