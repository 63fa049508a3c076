/*
 * Binds a file item into a list row by mapping the item's file URL to an integer code that picks
 * which of three preview views is shown and what is loaded into it. It then sets the title, the
 * more-menu icon and the row click. A row click opens ViewFileScreen or ViewPDFFileScreen through
 * onItemClicked, and the inherited enabled flag is cleared on the click and set again a second
 * later.
 */
package torvovia.viewholder

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.torvovia.TorvoViaViewHolder
import app.torvovia.ui.FolderImageUtils
import app.ids.ViewIds
import app.ui.FileUtils
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.tag.model.Tag
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewPDFFileScreen
import com.evrinex.evrinex.core.common.utils.loadImage
import library.listener.LibraryItemCallbacks

/**
 * The resources map supplies named drawables: this holder reads "type_image_background" itself and
 * passes the whole map to the thumbnail loaders.
 */
class DigitalItemViewHolder(
    itemView: View,
    tags: ArrayList<Tag>,
    fragmentManager: FragmentManager,
    libraryCallbacks: LibraryItemCallbacks,
    private val resources: HashMap<String, Drawable>,
    private val onItemClicked: (TorvoViaItem, clazz: Class<*>) -> Unit,
) : TorvoViaViewHolder(itemView, tags, fragmentManager, libraryCallbacks) {

    /**
     * The base binding runs first. Every listener is set again on each bind, so a reused row
     * reports the item it was last bound to.
     */
    override fun bindItem(item: TorvoViaItem) {
        super.bindItem(item)

        itemView.apply {
            // A null file or URL is replaced by the literal "default", so the lookup always
            // receives a string.
            bindPreview(FileUtils.getFileTypeIconCompat( item.file?.url ?: "default"), item)
            findViewById<TextView>(ViewIds.title).text = item.name
        }
    }

    private fun bindPreview(fileIconCompat: Int, item: TorvoViaItem) {
        itemView.apply {

            // The codes -100 and -200 get their own preview views, and any other code falls to the
            // file view. Each branch sets all four views, because a recycled row may still show
            // the views of its previous item.
            when(fileIconCompat) {
                // image file
                -100 -> {
                    findViewById<ImageView>(ViewIds.view_icon_image).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.view_icon_video).visibility = View.GONE
                    findViewById<ImageView>(ViewIds.icon_play).visibility = View.GONE
                    findViewById<ImageView>(ViewIds.view_icon_file).visibility = View.GONE
                    // With no "type_image_background" entry, the get returns null and any earlier
                    // background is removed.
                    findViewById<ImageView>(ViewIds.view_icon_image).background = this@DigitalItemViewHolder.resources["type_image_background"]
                    // The size passed comes from the layout params, which hold negative constants
                    // rather than pixels for match_parent or wrap_content.
                    loadImage(
                        item.file?.url,
                        findViewById(ViewIds.view_icon_image),
                        findViewById<ImageView>(ViewIds.view_icon_image).layoutParams.width,
                        findViewById<ImageView>(ViewIds.view_icon_image).layoutParams.height)
                }
                // video file
                -200 -> {
                    findViewById<ImageView>(ViewIds.view_icon_image).visibility = View.GONE
                    findViewById<ImageView>(ViewIds.view_icon_video).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.icon_play).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.view_icon_file).visibility = View.GONE
                    item.coverImage?.let { vidUrl ->
                        val modifiedUrl = if (vidUrl.contains("/")) "https://media.example/${vidUrl.replace("/", "")}" else vidUrl
                        FolderImageUtils.loadVideoThumbnail(modifiedUrl, findViewById<ImageView>(ViewIds.view_icon_video), this@DigitalItemViewHolder.resources)
                    }
                }
                else -> {
                    findViewById<ImageView>(ViewIds.view_icon_image).visibility = View.GONE
                    findViewById<ImageView>(ViewIds.view_icon_video).visibility = View.GONE
                    findViewById<ImageView>(ViewIds.icon_play).visibility = View.GONE
                    findViewById<ImageView>(ViewIds.view_icon_file).visibility = View.VISIBLE
                    item.coverImage?.let { vidUrl ->
                        val modifiedUrl = if (vidUrl.contains("/")) "https://media.example/${vidUrl.replace("/", "")}" else vidUrl
                        FolderImageUtils.loadWebdocThumbnail(modifiedUrl, findViewById(ViewIds.view_icon_file), this@DigitalItemViewHolder.resources)
                    }
                }
            }

            findViewById<ImageView>(ViewIds.icon_menu_more).apply {
                visibility = if (isCopyLinkHidden()) View.GONE else View.VISIBLE
                setOnClickListener { onMenuClicked(it) }
            }
            findViewById<RelativeLayout>(ViewIds.root).setOnClickListener { onRootClicked(item, it) }
        }
    }

    private fun onMenuClicked(view: View) {
        showMenu(2)
    }

    private fun onRootClicked(item: TorvoViaItem, view: View) {
        // Taps are ignored while enabled is false. The re-enable is posted on every tap, including
        // ignored ones, and each one sets the flag back when it runs.
        if (enabled) {
            enabled = false
            // Only a non-null fileName that does not end in lowercase ".pdf" compares equal to
            // false. A null file or name, or a name ending in ".pdf", opens ViewPDFFileScreen,
            // while "x.PDF" opens ViewFileScreen.
            if (item.file?.fileName?.endsWith(".pdf") == false) {
                onItemClicked(item, ViewFileScreen::class.java)

            } else
            onItemClicked(item, ViewPDFFileScreen::class.java)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            enableClicks()
        }, 1000)
    }

    private fun enableClicks() {
        enabled = true
    }
}
