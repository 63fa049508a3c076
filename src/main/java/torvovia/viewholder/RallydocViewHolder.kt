/*
 * Binds a document item into a list row with a thumbnail loaded from its rewritten cover path, a
 * title, the more-menu icon and a row click that opens ViewIRallydocScreen. Each holder also loads
 * its own copy of the icon_webdoc layered drawable during construction. Before binding, it tints
 * that drawable's layers with brand colors from settingsMap.
 */
package torvovia.viewholder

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
    tags: ArrayList<Tag>,
    fragmentManager: FragmentManager,
    libraryCallbacks: LibraryItemCallbacks,
    private val resources: HashMap<String, Drawable>,
    private val onItemClicked: (TorvoViaItem, clazz: Class<*>) -> Unit
) : TorvoViaViewHolder(itemView, tags, fragmentManager, libraryCallbacks) {

    /**
     * The as LayerDrawable? cast gives null only when no drawable is found. It throws if the
     * resource is some other drawable type.
     */
    private val webdocIcon = ContextCompat.getDrawable(itemView.context, R.drawable.icon_webdoc) as LayerDrawable?

    init {
        // Layers 0 to 2 take a brand color only when their settingsMap key is present, and
        // otherwise keep their own color. Layer 3 is always white, so the drawable needs at least
        // four layers.
        webdocIcon?.apply {
            settingsMap?.get("styles_color_brand_secondary_100")?.let {
                // mutate() gives this layer its own state, so the filter does not tint other
                // drawables loaded from the same resource. Color.parseColor throws on a malformed
                // value such as one without "#".
                getDrawable(0).mutate().colorFilter = createSrcAtopFilter(Color.parseColor(it))
            }
            settingsMap?.get("styles_color_brand_secondary_200")?.let {
                getDrawable(1).mutate().colorFilter = createSrcAtopFilter(Color.parseColor(it))
            }
            settingsMap?.get("styles_color_brand_secondary")?.let {
                getDrawable(2).mutate().colorFilter = createSrcAtopFilter(Color.parseColor(it))
            }
            getDrawable(3).mutate().colorFilter = createSrcAtopFilter(Color.WHITE)
        }
    }

    override fun bindItem(item: TorvoViaItem) {
        super.bindItem(item)

        itemView.apply {
            item.coverImage?.let { modifiedUrl ->
                val fullUrl = if (modifiedUrl.contains("/")) "https://media.example/${modifiedUrl.replace("/", "")}" else modifiedUrl
                FolderImageUtils.loadWebdocThumbnail(fullUrl, findViewById(ViewIds.view_icon), this@RallydocViewHolder.resources)
            }

            findViewById<TextView>(ViewIds.title).text = item.name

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
        // Clearing enabled before the callback blocks a second open. The posted re-enable restores
        // it after 1000 ms, even when this tap was ignored.
        if (enabled) {
            enabled = false
            onItemClicked(item, ViewIRallydocScreen::class.java)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            enableClicks()
        }, 1000)
    }

    private fun enableClicks() {
        enabled = true
    }
}
