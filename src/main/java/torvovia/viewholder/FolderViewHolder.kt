/*
 * Binds a folder item into a list row. The cover path, after a URL rewrite, goes to
 * FolderImageUtils, which fills both the folder background and the notch view. Taps on the row
 * open ViewFolderScreen through onItemClicked, guarded by the inherited enabled flag in the same
 * one-second way as the other item holders.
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
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.tag.model.Tag
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import library.listener.LibraryItemCallbacks

class FolderViewHolder(
    itemView: View,
    tags: ArrayList<Tag>,
    fragmentManager: FragmentManager,
    libraryCallbacks: LibraryItemCallbacks,
    private val resources: HashMap<String, Drawable>,
    private val onItemClicked: (TorvoViaItem, clazz: Class<*>) -> Unit,
) : TorvoViaViewHolder(itemView, tags, fragmentManager, libraryCallbacks) {

    /**
     * Listeners are set again on every bind so that a recycled row captures the current item.
     */
    override fun bindItem(item: TorvoViaItem) {
        super.bindItem(item)

        itemView.apply {
            // Slashes are stripped and the result is appended to the media host, so "a/b.png"
            // becomes that host plus "ab.png". A path with no slash is used as is.
            item.coverImage?.let { modifiedUrl ->
                val fullUrl = if (modifiedUrl.contains("/")) "https://media.example/${modifiedUrl.replace("/", "")}" else modifiedUrl
                // One call loads the cover into both folder views, using drawables from the
                // resources map.
                FolderImageUtils.loadFolderCover(fullUrl, findViewById(ViewIds.folder_background), findViewById(ViewIds.folder_notch), this@FolderViewHolder.resources)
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
        showMenu(1)
    }

    /**
     * The first tap clears enabled and opens the folder. Further taps do nothing until a posted
     * re-enable runs 1000 ms after any tap.
     */
    private fun onRootClicked(item: TorvoViaItem, view: View) {
        if (enabled) {
            enabled = false
            onItemClicked(item, ViewFolderScreen::class.java)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            enableClicks()
        }, 1000)
    }

    private fun enableClicks() {
        enabled = true
    }
}
