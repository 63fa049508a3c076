/*
 * Backs one list row for a TorvoViaItem: bindItem stores the item, and the copy-link check and the
 * bottom-sheet menu then read it. Style colors and the permissions manager come from Koin. Tag
 * titles are built by matching tag ids against each tag's hydraId.
 */
package app.torvovia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.BottomSheetMenuDialog
import org.koin.core.component.KoinComponent
import app.ui.ConfigStyleProvider
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.tag.model.Tag
import com.evrinex.data.user.manager.PermissionsManager
import library.listener.LibraryItemCallbacks

open class TorvoViaViewHolder(
    itemView: View,
    val tags: ArrayList<Tag>?,
    private var fragmentManager: FragmentManager?,
    private var actions: LibraryItemCallbacks?
) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private var bottomSheet: BottomSheetMenuDialog?= null

    private var item: TorvoViaItem? = null

    /**
     * The lazy value is unsynchronized, but settingsMap reads it during construction, so the
     * provider is fetched when the holder is created.
     */
    private val preferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ConfigStyleProvider>(ConfigStyleProvider::class, null, null)
    }
    protected var settingsMap = preferences.getStyleColors() as HashMap<String, String>

    private val permissionsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PermissionsManager>(PermissionsManager::class, null, null)
    }

    open fun bindItem(item: TorvoViaItem) {
        this.item = item
    }

    /**
     * Output follows the order of oldTags, not tagIds. For example, ids ["a"] with tags a "News"
     * and b "Sport" gives "News, ", which is trimmed to "News". It returns an empty string when no
     * tag matches.
     */
    fun buildTagTitles(tagIds: List<String>?, oldTags: List<Tag>?): String {
        val buffer = StringBuilder()
        if (tagIds == null || tagIds.isEmpty())
            return ""
        if (oldTags != null) {
            for (tag in oldTags) {
                for (tId in tagIds) {
                    if (tId == tag.hydraId) {
                        buffer.append(tag.title).append(", ")
                    }
                }
            }
        }
        // Drops the trailing ", " left by the last append.
        if (buffer.length > 2)
            return buffer.substring(0, buffer.length - 2)
        return ""
    }
    private fun isItemShareable(): Boolean {
        return item?.isShareable ?: false
    }

    // True when the item is not shareable, has no file and internal links may not be copied.
    fun isCopyLinkHidden() : Boolean{
        return !isItemShareable()
                && (item?.file == null)
                && !permissionsManager.canCopyInternalLinkDLItem()
    }

    var enabled = true

    /**
     * Nothing happens without actions. The bound item and type go into the dialog arguments, and
     * the dialog is shown only when a fragment manager is set.
     */
    fun showMenu(type: Int) {
        if (actions != null) {
            bottomSheet = BottomSheetMenuDialog(actions!!)
            val bundle = Bundle()
            bundle.putInt("dl_item_type_extra", type)
            bundle.putParcelable("dl_item_name_extra", item)
            bottomSheet?.arguments = bundle
            fragmentManager?.let { bottomSheet?.show(it, "dl_bottom_sheet_menu") }
        }
    }

    companion object

}
