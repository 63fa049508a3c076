/*
 * Binds a links widget. It sets the title and description, then chooses a one-column list or a
 * two-column grid from the widget's view type. A divider is added only in list mode. The raw link
 * entries are converted into typed items for the adapter. buildLinkItems maps each entry by its
 * linkType string to a URL item, an attribute-based URL item, or one item per digital library
 * entry. Entries with any other type are dropped.
 */
package app.widget.holder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.torvovia.ui.FolderImageUtils
import app.home.widgets.LinksViewType
import app.home.widgets.LinksWidgetAdapter
import app.ui.binding.DescriptionLinksBinding
import com.avon.android.canada.R
import com.evrinex.core.navigation.model.OpenIn
import com.evrinex.core.widget.model.Widget
import com.evrinex.core.widget.model.WidgetLinksItem
import com.evrinex.core.widget.model.WidgetLinksItemList
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import java.util.UUID

class LinksWidgetViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {

    private val binding = DescriptionLinksBinding.bind(itemView)

    fun bindLinks(widget: Widget.LinksWidget) {
        binding.apply {
            val data = widget.data
            title.text = data.title
            val description = widget.description
            loadDataToWebView(descriptionWebView, descriptionContainer,
                description,
                activity,
                fullscreenContainer
            )
            // The parsed view type sets both the column count and whether a divider is drawn.
            val linksViewType = LinksViewType.fromType(data.linksView)
            val folderLinkIcons = FolderImageUtils.loadFolderIcons(itemView.context)
            val adapter = LinksWidgetAdapter(linksViewType, folderLinkIcons, activity)
            // LIST_VIEW uses one column; any other type uses COUNT_PER_ROW, which gives two
            // columns.
            linkList.layoutManager = GridLayoutManager(
                itemView.context,
                if (linksViewType == LinksViewType.LIST_VIEW) 1 else COUNT_PER_ROW
            )
            linkList.adapter = adapter

            // Dividers from an earlier bind are removed first, so a reused row does not stack
            // another divider on each bind. The loop counts down so that a removal does not shift
            // the indices still to be visited.
            for (i in linkList.itemDecorationCount - 1 downTo 0) {
                if (linkList.getItemDecorationAt(i) is DividerItemDecoration) {
                    linkList.removeItemDecorationAt(i)
                }
            }
            if (linksViewType == LinksViewType.LIST_VIEW) {
                val dividerItemDecoration = DividerItemDecoration(
                    linkList.context,
                    DividerItemDecoration.VERTICAL
                )
                val drawable = ContextCompat.getDrawable(
                    linkList.context, R.drawable.links_widget_divider
                )

                // If the divider drawable cannot be loaded, no divider is added at all.
                if (drawable != null) {
                    dividerItemDecoration.setDrawable(drawable)
                    linkList.addItemDecoration(dividerItemDecoration)
                }
            }

            val linkItems = buildLinkItems(data.widgetLinksItem)

            adapter.submitList(linkItems)
        }
    }

    /**
     * Returns an empty list for null input or when no entry has a known type. Each id is a new
     * random UUID, so the same link gets a different id every time the row is bound.
     */
    private fun buildLinkItems(widgetLinksItems: List<WidgetLinksItem>?): List<WidgetLinksItemList> {
        val linkItems = mutableListOf<WidgetLinksItemList>()

        widgetLinksItems?.forEach { link ->
            when (link.linkType) {
                "widget.links.link_type.url" -> {
                    // An openIn equal to OPEN_IN_BROWSER opens the browser; any other value, null
                    // included, opens in the app. A null requireAuthorization counts as false.
                    linkItems.add(
                        WidgetLinksItemList.WidgetLinksItemURL(
                            UUID.randomUUID().toString(),
                            link.icon, link.linkTitle,
                            link.linkUrl,
                            if (link.openIn == OPEN_IN_BROWSER) OpenIn.BROWSER else OpenIn.APP,
                            link.requireAuthorization ?: false
                        )
                    )
                }

                "widget.links.link_type.link_attribute" -> {
                    // Same as the URL case, except that the item carries dataAttribute in place of
                    // linkUrl.
                    linkItems.add(
                        WidgetLinksItemList.WidgetLinksItemURLAttribute(
                            UUID.randomUUID().toString(),
                            link.icon, link.linkTitle,
                            link.dataAttribute,
                            if (link.openIn == OPEN_IN_BROWSER) OpenIn.BROWSER else OpenIn.APP,
                            link.requireAuthorization ?: false
                        )
                    )
                }

                // Each digital library item becomes its own entry in the list
                "widget.links.link_type.digital_library" -> {
                    // A null digitalLibraryItems list adds no entries.
                    link.digitalLibraryItems?.forEach {
                        linkItems.add(
                            WidgetLinksItemList.WidgetLinksItemDL(
                                UUID.randomUUID().toString(),
                                it
                            )
                        )
                    }
                }
            }
        }

        return linkItems
    }

    companion object {
        const val COUNT_PER_ROW = 2
        const val OPEN_IN_BROWSER = "widget.links.browser"
    }
}
