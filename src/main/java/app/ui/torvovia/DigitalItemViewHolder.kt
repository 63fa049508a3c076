/*
 * Renders one file entry in a library list: bindItem sets the title, shows the icon view that fits
 * the file type, and builds a subtitle from the file extension, size and tag titles. The subtitle
 * lives in a shared StringBuilder that bindItem clears first. bindIconByType appends the extension
 * after choosing the icon, and bindItem then adds size and tags, so the call order fixes the text
 * order. Tapping the row opens a file or PDF screen through onDigitalItemClicked; the inherited
 * enabled flag makes later taps do nothing until a delayed task sets it back.
 */
package app.ui.torvovia

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.torvovia.TorvoViaViewHolder
import app.torvovia.ui.FolderImageUtils
import app.ui.FileUtils
import app.ids.ViewIds
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.tag.model.Tag
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewPDFFileScreen
import com.evrinex.evrinex.core.common.utils.loadImage
import android.webkit.MimeTypeMap
import library.listener.LibraryItemCallbacks
import java.util.Locale

internal class DigitalItemViewHolder(
    itemView: View,
    tags: ArrayList<Tag>?,
    private val locale: String,
    fragmentManager: FragmentManager?,
    listener: LibraryItemCallbacks?,
    private val resources: HashMap<String, Drawable>,
    private val onDigitalItemClicked: (TorvoViaItem, Class<*>) -> Unit
) : TorvoViaViewHolder(itemView, tags, fragmentManager, listener) {

    /**
     * Reused across binds of this recycled holder; it must be cleared before anything is appended,
     * or the previous item's text would remain.
     */
    private val subtitleBuilder = StringBuilder()

    override fun bindItem(item: TorvoViaItem) {
        super.bindItem(item)
        subtitleBuilder.clear()
        itemView.findViewById<TextView>(ViewIds.title).text = item.name
        // Items without a file URL are classified using the literal "default" instead.
        val fileType = FileUtils.getFileTypeIconCompat(item.file?.url ?: "default")
        bindIconByType(fileType, item)
        val tagTitles = buildTagTitles(item.tags, tags)
        item.file?.apply {
            // The size follows the extension after a separator; a null size is formatted as 0.
            subtitleBuilder.append(itemView.resources.getString(R.string.point_separator))
            subtitleBuilder.append(FileUtils.formatFileSize(fileSize ?: 0L))
        }
        // Tags get their own separator and are left out entirely when no titles result.
        if (tagTitles.isNotEmpty()) {
            subtitleBuilder.append(itemView.resources.getString(R.string.point_separator))
            subtitleBuilder.append(tagTitles)
        }
        itemView.findViewById<TextView>(ViewIds.subtitle).text = subtitleBuilder.toString()
    }

    // -200 is a video, -100 an image, anything else a generic file;
    // cover paths starting with "/" are resolved against the portal host
    private fun bindIconByType(fileTypeIconCompat: Int, item: TorvoViaItem) = when (fileTypeIconCompat) {
        -200 -> {
            // Each branch sets the visibility of all four icon views, because a recycled row may
            // still show the views of the previous item's type.
            itemView.findViewById<ImageView>(ViewIds.icon_play).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds.view_icon_video).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds.view_icon_image).visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.view_icon_file).visibility = View.GONE
            item.coverImage?.let {
                if (it.startsWith("/", false)) {
                    val filePath = "https://portal.example/" + it.replaceFirst(
                        "/",
                        "",
                        false
                    )
                    FolderImageUtils.loadVideoThumbnail(
                        filePath,
                        itemView.findViewById(ViewIds.view_icon_video),
                        resources
                    )
                } else {
                    FolderImageUtils.loadVideoThumbnail(
                        it,
                        itemView.findViewById(ViewIds.view_icon_video),
                        resources
                    )
                }
            }
            Unit
        }
        -100 -> {
            itemView.findViewById<ImageView>(ViewIds.view_icon_image).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds.icon_play).visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.view_icon_file).visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.view_icon_video).visibility = View.GONE
            // The background comes from the injected drawable map; a missing key yields null and
            // removes the background.
            itemView.findViewById<ImageView>(ViewIds.view_icon_image).background =
                resources["type_image_background"]
            val imagePath = item.file?.url
            // The image is loaded at the size given by the icon root's layout params.
            loadImage(
                imagePath,
                itemView.findViewById<ImageView>(ViewIds.view_icon_image),
                itemView.findViewById<RelativeLayout>(ViewIds.view_icon_root).layoutParams.width,
                itemView.findViewById<RelativeLayout>(ViewIds.view_icon_root).layoutParams.height
            )
        }
        else -> {
            itemView.findViewById<ImageView>(ViewIds.view_icon_file).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds.view_icon_image).visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.icon_play).visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.view_icon_video).visibility = View.GONE
            item.coverImage?.let {
                if (it.startsWith("/", false)) {
                    val filePath = "https://portal.example/" + it.replaceFirst(
                        "/",
                        "",
                        false
                    )
                    FolderImageUtils.loadWebdocThumbnail(
                        filePath,
                        itemView.findViewById(ViewIds.view_icon_file),
                        resources
                    )
                } else {
                    FolderImageUtils.loadWebdocThumbnail(
                        it,
                        itemView.findViewById(ViewIds.view_icon_file),
                        resources
                    )
                }
            }
            Unit
        }
    }.apply {
        // Runs after whichever branch was chosen, so the extension is always the first part of the
        // subtitle. For example, a URL ending in "report.pdf" gives "PDF", upper-cased under the
        // holder's locale.
        val fileExtension =
            (MimeTypeMap.getFileExtensionFromUrl(item.file?.url.toString())).uppercase(
                Locale(locale)
            )
        subtitleBuilder.append(fileExtension)
        // The more icon is hidden whenever the inherited isCopyLinkHidden() returns true; tapping
        // it opens the inherited menu.
        itemView.findViewById<ImageView>(ViewIds.icon_menu_more).apply {
            isVisible = !isCopyLinkHidden()
            setOnClickListener { onMoreClicked(this@DigitalItemViewHolder, it) }
        }
        // The listener is replaced on each bind, so a tap reports the item bound most recently.
        itemView.findViewById<RelativeLayout>(ViewIds.root)
            .setOnClickListener { onItemClicked(this@DigitalItemViewHolder, item, it) }
    }

    private fun onMoreClicked(holder: DigitalItemViewHolder, view: View) =
        holder.showMenu(2)

    /**
     * The enabled flag acts as a debounce: the first tap clears it and opens a screen, and later
     * taps only schedule another re-enable.
     */
    private fun onItemClicked(holder: DigitalItemViewHolder, item: TorvoViaItem, view: View) {
        if (holder.enabled) {
            holder.enabled = false
            val fileName = item.file?.fileName
            // A file name ending in ".pdf" opens ViewPDFFileScreen; for example, "notes.docx"
            // opens ViewFileScreen.
            val type =
                if (fileName != null && !fileName.endsWith(".pdf"))
                    ViewFileScreen::class.java else ViewPDFFileScreen::class.java
            onDigitalItemClicked(item, type)
        }
        // Every tap, accepted or not, posts a task on the main thread that sets enabled back to
        // true 1000 ms later.
        Handler(Looper.getMainLooper()).postDelayed({ enableItemClick(holder) }, 1000)
    }

    private fun enableItemClick(holder: DigitalItemViewHolder) {
        holder.enabled = true
    }
}
