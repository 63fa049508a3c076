/*
 * Binds a WidgetLinksItemDL file entry into a row whose icon source depends on the code returned
 * by FileUtils.getFileTypeIcon. Code -200 sends the cover image to loadVideoThumbnail. Code -100
 * loads the file URL itself through loadImage at the icon's layout size. Every other code sends
 * the cover to loadWebdocThumbnail. Covers that start with "/" are first joined to a fixed host. A
 * tap opens the file page, whose URL is built from the base URL, a trigger string and the item id.
 */
package app.widget.links

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.torvovia.ui.FolderImageUtils
import app.ui.BaseUrlProvider
import app.ui.DeepLinkHandler
import app.ui.FileUtils
import app.ui.binding.IconTitleBinding3
import com.avon.android.canada.R
import com.evrinex.core.widget.model.WidgetLinksItemList
import com.evrinex.evrinex.core.common.utils.loadImage

class DlFileWithUrlViewHolder(
    itemView: View,
    private val resources: HashMap<String, Drawable>
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is created once per holder, and its title and icon views are reused across
     * binds.
     */
    private val binding = IconTitleBinding3.bind(itemView)

    private fun openDlPage(item: WidgetLinksItemList.WidgetLinksItemDL, view: View) {
        // The result is base + file-page trigger + "/" + id. For example, base B, trigger T and id
        // 3 give "BT/3", so the base and trigger must already carry any slash between them.
        val baseUrl = BaseUrlProvider().getBaseUrl(itemView.context.applicationContext)
        DeepLinkHandler(itemView.context)
            .navigateTo(baseUrl + itemView.context.getString(R.string.dl_file_page_trigger) + "/" + item.dlItem.id)
    }

    fun bindItem(item: WidgetLinksItemList.WidgetLinksItemDL) {
        binding.title.text = item.dlItem.name ?: ""
        // If the file URL is null, the string "default" is classified instead. The returned code
        // is kept in a local variable and then matched below.
        val fileTypeIconType = FileUtils.getFileTypeIcon(item.dlItem.file?.url ?: "default")
        when (fileTypeIconType) {
            -200 -> {
                // The cover image feeds the -200 branch. When it is null, nothing is loaded and a
                // reused row keeps its old icon.
                item.dlItem.coverImage?.let {coverUrl ->
                    // Relative cover paths are resolved against the site host
                    if(coverUrl.startsWith("/")) {
                        // removePrefix drops only one "/", so "/a/b.png" yields the host followed
                        // by "a/b.png".
                        val fullCoverUrl = "https://learning.example/"+coverUrl.removePrefix("/")
                        FolderImageUtils.loadVideoThumbnail(
                            fullCoverUrl,
                            binding.icon,
                            resources
                        )
                    } else {
                        FolderImageUtils.loadVideoThumbnail(
                            coverUrl,
                            binding.icon,
                            resources
                        )
                    }
                }
            }
            -100 -> {
                // The -100 branch ignores the cover and loads the file URL, which may still be
                // null here.
                val response = item.dlItem.file?.url

                // Both icon dimensions come from the icon's layout params as they are at bind
                // time.
                loadImage(response, binding.icon, binding.icon.layoutParams.width, binding.icon.layoutParams.height)
            }

            else -> {
                // This is the fallback for all other codes. It uses the same slash handling as
                // -200 but calls loadWebdocThumbnail.
                item.dlItem.coverImage?.let {coverUrl ->
                    if(coverUrl.startsWith("/")) {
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
            }
        }

        // Replaced on each bind, so the click opens the page of the currently bound item.
        binding.root.setOnClickListener {
            openDlPage(item, it)
        }
    }
}
