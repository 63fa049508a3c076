/*
 * Renders one folder entry in a library list. bindItem loads the folder cover, sets the title, and
 * builds a subtitle of prefix, pluralised child count and tag titles; it then wires the more icon
 * and the row click. Tapping the row opens ViewFolderScreen through onDigitalItemClicked. The
 * first tap clears the inherited enabled flag, so further taps do nothing until a task posted 1000
 * ms later sets it back.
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
import app.ids.ViewIds
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.tag.model.Tag
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import library.listener.LibraryItemCallbacks
import locale.util.PluralFormatter

internal class FolderViewHolder(
    itemView: View,
    tags: ArrayList<Tag>?,
    private val locale: String,
    private val childrenText: String?,
    fragmentManager: FragmentManager?,
    listener: LibraryItemCallbacks?,
    private val resources: HashMap<String, Drawable>,
    private val prefix: String?,
    private val onDigitalItemClicked: (item: TorvoViaItem, clazz: Class<*>) -> Unit
) : TorvoViaViewHolder(itemView, tags, fragmentManager, listener) {

    override fun bindItem(item: TorvoViaItem) {
        super.bindItem(item)
        // Cover paths starting with "/" are resolved against the portal host
        item.coverImage?.let {
            if (it.startsWith("/", false)) {
                val filePath = "https://portal.example/" + it.replaceFirst(
                    "/", "", false
                )
                // The cover is loaded for both the folder background and the notch views, together
                // with the injected drawable map.
                FolderImageUtils.loadFolderCover(
                    filePath,
                    itemView.findViewById(ViewIds.folder_background),
                    itemView.findViewById(ViewIds.folder_notch),
                    resources
                )
            } else {
                FolderImageUtils.loadFolderCover(
                    it,
                    itemView.findViewById(ViewIds.folder_background),
                    itemView.findViewById(ViewIds.folder_notch),
                    resources
                )
            }
        }
        itemView.findViewById<TextView>(ViewIds.title).text = item.name
        val tagTitles = buildTagTitles(item.tags, tags)
        // The plural form is picked for the child count in this holder's locale; a null count is
        // treated as 0.
        val children = PluralFormatter.plural(childrenText, item.childrenCount ?: 0, locale)
        // The "%n%" placeholder is replaced by the count, so "%n% files" with 3 children becomes
        // "3 files"; the result stays null when no plural text comes back.
        val childrenFormatted = children?.replace(Regex("%n%"), "${item.childrenCount ?: 0}")
        // A new builder is made for each bind, so nothing carries over between items. The order is
        // prefix, separator, child text, then tags after another separator when there are any.
        val subtitleBuilder = StringBuilder()
            .append(prefix)
            .append(itemView.resources.getString(R.string.point_separator))
            .append(childrenFormatted)
        if (tagTitles.isNotEmpty()) {
            subtitleBuilder
                .append(itemView.resources.getString(R.string.point_separator))
                .append(tagTitles)
        }

        itemView.findViewById<TextView>(ViewIds.subtitle).text = subtitleBuilder.toString()
        // The more icon is shown only when isCopyLinkHidden() returns false; tapping it opens the
        // inherited menu.
        itemView.findViewById<ImageView>(ViewIds.icon_menu_more).apply {
            isVisible = !isCopyLinkHidden()
            setOnClickListener { onMoreClicked(this@FolderViewHolder, it) }
        }
        // The listener is set again on each bind, so the click carries the folder shown now.
        itemView.findViewById<RelativeLayout>(ViewIds.root)
            .setOnClickListener { onRootClicked(this@FolderViewHolder, item, it) }
    }

    private fun onMoreClicked(holder: FolderViewHolder, view: View) = holder.showMenu(
        1
    )

    /**
     * Only a tap while enabled opens the folder screen. Each tap also posts the re-enable, so taps
     * made before the first re-enable runs open no further screen.
     */
    private fun onRootClicked(holder: FolderViewHolder, item: TorvoViaItem, view: View) {
        if (holder.enabled) {
            holder.enabled = false
            onDigitalItemClicked(item, ViewFolderScreen::class.java)
        }
        // The re-enable runs on the main thread 1000 ms after each tap, whether or not that tap
        // opened anything.
        Handler(Looper.getMainLooper()).postDelayed({ enableItemClick(holder) }, 1000)
    }

    private fun enableItemClick(holder: FolderViewHolder) {
        holder.enabled = true
    }
}
