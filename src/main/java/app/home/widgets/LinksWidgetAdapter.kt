/*
 * Shows link-widget items in a RecyclerView as list rows or grid cells, chosen once by linksView.
 * getItemViewType turns each item's subtype, plus the folder, file or doc flags of DL items, into
 * a ViewType ordinal. onCreateViewHolder maps that ordinal back to a constant, inflates the
 * matching layout and builds its holder. onBindViewHolder then casts the item to the subtype that
 * holder expects. DL holders share the drawable map, while URL holders get openUrl as their
 * callback, which either hands the URL to the deep-link handler or opens it in a web view or an
 * external app.
 */
package app.home.widgets

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.DeepLinkHandler
import app.ui.openInWebView
import app.widget.links.DlFileItemAltViewHolder
import app.widget.links.DlFileItemViewHolder
import app.widget.links.DlFileWithUrlAltViewHolder
import app.widget.links.DlFileWithUrlViewHolder
import app.widget.links.DlFolderAltViewHolder
import app.widget.links.DlFolderViewHolder
import app.widget.links.UrlGridHolder
import app.widget.links.UrlLinkAltViewHolder
import app.widget.links.UrlLinkViewHolder
import app.widget.links.UrlListHolder
import com.avon.android.canada.R
import com.evrinex.core.navigation.model.OpenIn
import com.evrinex.core.widget.model.WidgetLinksItemList
import com.evrinex.data.user.manager.UserDataManager
import org.koin.core.component.KoinComponent

/**
 * The resources map is passed unchanged to every DL holder. The activity is the context for web
 * views, intents and toasts.
 */
class LinksWidgetAdapter(
    private val linksView: LinksViewType,
    private val resources: HashMap<String, Drawable>,
    private val activity: AppCompatActivity
) : ListAdapter<WidgetLinksItemList, RecyclerView.ViewHolder>(WidgetLinksDiffCallback()), KoinComponent {

    // resolved lazily from the Koin root scope on first use
    private val userDataManager: UserDataManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(UserDataManager::class, null, null)
    }
    /**
     * Like userDataManager, this is initialised without locking, so its first access is assumed to
     * come from a single thread. It is consulted at the start of every openUrl call.
     */
    private val linkPolicy: DeepLinkHandler by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(DeepLinkHandler::class, null, null)
    }

    /**
     * Passed as a function reference to every URL holder. isFile decides whether the current
     * user's access token is added to the query string before the URL is opened.
     */
    private fun openUrl(url: String, openIn: OpenIn, isFile: Boolean) {
        // A true result means the handler has taken the URL, so nothing is opened and no token is
        // added.
        if (linkPolicy.navigateTo(url)) {
            return
        }

        // Read on every call rather than cached, so it follows whichever user is current at click
        // time.
        val token = userDataManager.currentUser?.accessToken
        // Only the first slash is removed, for example "/docs/a.pdf" becomes "docs/a.pdf" and
        // "//x" becomes "/x". URLs without a leading slash pass through unchanged.
        val processedUrl = url.takeIf { it.startsWith("/") }?.substringAfter("/") ?: url
        var finalUrl = processedUrl
        if (isFile) {
            // The separator depends on whether a query already exists, for example "a.pdf?v=2"
            // becomes "a.pdf?v=2&access_token=T" and "a.pdf" becomes "a.pdf?access_token=T".
            finalUrl = if (processedUrl.contains("?")) {
                "$processedUrl&access_token=$token"
            } else {
                "$processedUrl?access_token=$token"
            }
        }
        when (openIn) {
            OpenIn.APP -> {
                finalUrl.openInWebView(activity)
            }
            OpenIn.BROWSER -> {
                // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no installed app can handle the URI, startActivity throws. The exception
                // message is then shown in a short toast instead of crashing.
                try {
                    activity.startActivity(i)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, ex.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Each constant's ordinal is the int view type that RecyclerView passes between
     * getItemViewType and onCreateViewHolder. Adding or reordering constants changes those ints,
     * but both methods derive them from this enum, so they stay in step.
     */
    private enum class ViewType {
        ITEM_TYPE_DL_FOLDER_LIST,
        ITEM_TYPE_DL_FILE_LIST,
        ITEM_TYPE_DL_DOC_LIST,
        ITEM_TYPE_URL_LIST,
        ITEM_TYPE_URL_CUSTOM_ATTRIBUTE_LIST,
        ITEM_TYPE_DL_FOLDER_GRID,
        ITEM_TYPE_DL_FILE_GRID,
        ITEM_TYPE_DL_DOC_GRID,
        ITEM_TYPE_URL_GRID,
        ITEM_TYPE_URL_CUSTOM_ATTRIBUTE_GRID,
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // values()[viewType] throws for an out-of-range int, so this relies on viewType coming
        // from getItemViewType.
        val type = ViewType.values()[viewType]
        return when (type) {
            // The first five branches build list-row holders and the last five build grid-cell
            // holders. DL holders receive the drawable map, while URL holders receive openUrl.
            ViewType.ITEM_TYPE_DL_FOLDER_LIST ->
                DlFolderAltViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_dl_folder_list,
                        parent, false
                    ), resources
                )
            ViewType.ITEM_TYPE_DL_FILE_LIST ->
                DlFileWithUrlAltViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_dl_file_list,
                        parent, false
                    ), resources
                )
            ViewType.ITEM_TYPE_DL_DOC_LIST ->
                DlFileItemAltViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_dl_doc_list,
                        parent, false
                    ), resources
                )
            ViewType.ITEM_TYPE_URL_LIST ->
                UrlListHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_url_list,
                        parent, false
                    ), ::openUrl
                )
            ViewType.ITEM_TYPE_URL_CUSTOM_ATTRIBUTE_LIST ->
                UrlLinkAltViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_url_attribute_list,
                        parent,
                        false
                    ), ::openUrl
                )
            ViewType.ITEM_TYPE_DL_FOLDER_GRID ->
                DlFolderViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_dl_folder_grid,
                        parent, false
                    ), resources
                )
            ViewType.ITEM_TYPE_DL_FILE_GRID ->
                DlFileWithUrlViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_dl_file_grid,
                        parent, false
                    ), resources
                )
            ViewType.ITEM_TYPE_DL_DOC_GRID ->
                DlFileItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_dl_doc_grid,
                        parent, false
                    ), resources
                )
            ViewType.ITEM_TYPE_URL_GRID ->
                UrlGridHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_dl_url_grid,
                        parent, false
                    ), ::openUrl
                )
            ViewType.ITEM_TYPE_URL_CUSTOM_ATTRIBUTE_GRID ->
                UrlLinkViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_link_widget_dl_url_attribute_grid,
                        parent,
                        false
                    ), ::openUrl
                )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The check order decides the type of a DL item that sets more than one flag. isFolder
        // wins over isFile, and isFile wins over isRallydoc.
        val item = getItem(position)
        return if (linksView == LinksViewType.GRID_VIEW) {
            when (item) {
                is WidgetLinksItemList.WidgetLinksItemDL -> when {
                    // A DL item with none of the three flags falls back to the base default, 0,
                    // which onCreateViewHolder reads as the first ViewType constant.
                    item.dlItem.isFolder -> ViewType.ITEM_TYPE_DL_FOLDER_GRID.ordinal
                    item.dlItem.isFile() -> ViewType.ITEM_TYPE_DL_FILE_GRID.ordinal
                    item.dlItem.isRallydoc() -> ViewType.ITEM_TYPE_DL_DOC_GRID.ordinal
                    else -> super.getItemViewType(position)
                }
                is WidgetLinksItemList.WidgetLinksItemURLAttribute -> ViewType.ITEM_TYPE_URL_CUSTOM_ATTRIBUTE_GRID.ordinal
                is WidgetLinksItemList.WidgetLinksItemURL -> ViewType.ITEM_TYPE_URL_GRID.ordinal
            }
        } else {
            // Same mapping as the grid branch, but it returns the LIST constants.
            when (item) {
                is WidgetLinksItemList.WidgetLinksItemDL -> when {
                    item.dlItem.isFolder -> ViewType.ITEM_TYPE_DL_FOLDER_LIST.ordinal
                    item.dlItem.isFile() -> ViewType.ITEM_TYPE_DL_FILE_LIST.ordinal
                    item.dlItem.isRallydoc() -> ViewType.ITEM_TYPE_DL_DOC_LIST.ordinal
                    else -> super.getItemViewType(position)
                }
                is WidgetLinksItemList.WidgetLinksItemURLAttribute -> ViewType.ITEM_TYPE_URL_CUSTOM_ATTRIBUTE_LIST.ordinal
                is WidgetLinksItemList.WidgetLinksItemURL -> ViewType.ITEM_TYPE_URL_LIST.ordinal
            }
        }
    }

    /**
     * Each cast depends on the pairing set up by getItemViewType and onCreateViewHolder. A holder
     * built for a type only ever receives items of the subtype that produced that type; otherwise
     * the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is DlFolderAltViewHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemDL)
            is DlFileWithUrlAltViewHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemDL)
            is DlFileItemAltViewHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemDL)
            is UrlListHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemURL)
            is UrlLinkAltViewHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemURLAttribute)
            is DlFolderViewHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemDL)
            is DlFileWithUrlViewHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemDL)
            is DlFileItemViewHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemDL)
            is UrlGridHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemURL)
            is UrlLinkViewHolder -> holder.bindItem(item as WidgetLinksItemList.WidgetLinksItemURLAttribute)
        }
    }
}
