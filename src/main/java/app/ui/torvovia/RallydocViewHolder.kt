/*
 * Shows one TorvoViaItem as a list row: a cover thumbnail, the item name as title, and a subtitle
 * made from a fixed prefix plus the item's tag titles. The constructor tints a layered menu icon
 * with brand colours from settingsMap and puts it in the same icon view that bindItem later loads
 * the thumbnail into. Row taps use the shared enabled flag. onRootClick clears the flag and posts
 * enableClicksDelayed on the main looper to set it again. bindItem sets the click listeners again
 * on every bind, so a recycled row always acts on its current item.
 */
package app.ui.torvovia

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.torvovia.TorvoViaViewHolder
import app.torvovia.ui.FolderImageUtils
import app.ids.ViewIds
import app.ui.createSrcAtopFilter
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.tag.model.Tag
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen
import library.listener.LibraryItemCallbacks

class RallydocViewHolder(
    itemView: View,
    tags: ArrayList<Tag>?,
    private val subtitlePrefix: String?,
    fragmentManager: FragmentManager?,
    callbacks: LibraryItemCallbacks?,
    private val resources: HashMap<String, Drawable?>,
    private val onDigitalItemClicked: (TorvoViaItem, Class<*>) -> Unit
) : TorvoViaViewHolder(itemView, tags, fragmentManager, callbacks) {

    /**
     * This is null only if the resource can't be loaded. A drawable of any other type would make
     * the cast throw.
     */
    private val menuIconLayers =
        ContextCompat.getDrawable(itemView.context, R.drawable.icon_webdoc) as LayerDrawable?

    init {
        // Layers 0 to 3 are used by index, so icon_webdoc must have at least four layers.
        menuIconLayers?.apply {
            // Each layer is mutated before it is tinted, so the colour filter is not shared with
            // other uses of the same drawable resource. A layer is tinted only when its key is
            // present, and otherwise keeps its own colour. Color.parseColor throws on a string it
            // cannot read.
            settingsMap?.get("styles_color_brand_secondary_100")?.let {
                getDrawable(0).mutate().colorFilter =
                    Color.parseColor(it).createSrcAtopFilter()
            }
            settingsMap?.get("styles_color_brand_secondary_200")?.let {
                getDrawable(1).mutate().colorFilter =
                    Color.parseColor(it).createSrcAtopFilter()
            }
            settingsMap?.get("styles_color_brand_secondary")?.let {
                getDrawable(2).mutate().colorFilter =
                    Color.parseColor(it).createSrcAtopFilter()
            }
            // Layer 3 is always white, whatever the settings hold.
            getDrawable(3).mutate().colorFilter =
                Color.WHITE.createSrcAtopFilter()
            itemView.findViewById<ImageView>(ViewIds.view_icon).setImageDrawable(this)
        }
    }

    /**
     * The clicked view is not used, and every menu tap calls showMenu with the same argument.
     */
    private fun onMenuClick(v: View) {
        showMenu(2)
    }

    /**
     * While enabled is false, taps are ignored. The flag is reset 1000 ms later, so a double tap
     * opens the item only once.
     */
    private fun onRootClick(item: TorvoViaItem, v: View) {
        // A reset is posted on every tap, even an ignored one. With taps at 0 ms and 500 ms, the
        // item opens once, and the flag is true again at 1000 ms, from the first post.
        if (enabled) {
            enabled = false
            onDigitalItemClicked.invoke(item, ViewIRallydocScreen::class.java)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            enableClicksDelayed()
        }, 1000)
    }

    private fun enableClicksDelayed() {
        enabled = true
    }

    override fun bindItem(item: TorvoViaItem) {
        // The base binding runs first, and this method then overwrites the row's own views.
        super.bindItem(item)
        val subtitle = StringBuilder()
        val coverImageUrl = item.coverImage
        coverImageUrl?.let {
            if (it.startsWith("/")) {
                val fullUrl = "https://learning.example/" + it.replaceFirst("/", "")
                FolderImageUtils.loadWebdocThumbnail(
                    fullUrl,
                    itemView.findViewById(ViewIds.view_icon),
                    resources
                )
            } else {
                FolderImageUtils.loadWebdocThumbnail(
                    it,
                    itemView.findViewById(ViewIds.view_icon),
                    resources
                )
            }
        }
        itemView.findViewById<TextView>(ViewIds.title).text = item.name
        // Titles are built from the item's own tags, matched against the tag list given to the
        // holder.
        val tagTitles = buildTagTitles(item.tags, tags)
        subtitle.append(subtitlePrefix)
        // The separator is added only when tag titles exist, giving "prefix", or "prefix" +
        // separator + titles.
        if (tagTitles.isNotEmpty()) {
            subtitle.append(itemView.resources.getString(R.string.point_separator))
            subtitle.append(tagTitles)
        }
        itemView.findViewById<TextView>(ViewIds.subtitle).text = subtitle.toString()

        // The more-menu icon is hidden when isCopyLinkHidden returns true, but its click listener
        // is still set.
        itemView.findViewById<ImageView>(ViewIds.icon_menu_more).visibility =
            if (isCopyLinkHidden()) View.GONE else View.VISIBLE
        itemView.findViewById<ImageView>(ViewIds.icon_menu_more).setOnClickListener { onMenuClick(it) }

        itemView.findViewById<RelativeLayout>(ViewIds.root).setOnClickListener {
            onRootClick(
                item,
                it
            )
        }
    }
}
