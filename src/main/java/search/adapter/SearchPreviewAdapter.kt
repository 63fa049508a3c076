/*
 * Renders mixed search result previews, one row per SearchResultPreview subtype. getItemViewType
 * maps each subtype to a SearchPreviewType ordinal, and onCreateViewHolder turns that ordinal back
 * into the enum and builds the matching holder over the shared item_search_preview layout.
 * onBindViewHolder then hands the item to that holder's bind. Every holder gets its own click
 * callback from the navigator plus the common typeSelect callback, and SearchPreviewDiffCallback
 * diffs lists by uuid.
 */
package search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.navigation2.SearchNavigator
import app.search.ui.BadgeViewHolder
import app.search.ui.BaseSearchViewHolder
import app.search.ui.CommunityViewHolder
import app.search.ui.DiscussionViewHolder
import app.search.ui.DocumentsViewHolder
import app.search.ui.FaqViewHolder
import app.search.ui.TaskViewHolder
import app.search.ui.UserViewHolder
import com.avon.android.canada.R
import com.evrinex.core.search.model.SearchResultPreview

class SearchPreviewAdapter(
    private val navigationUtil: SearchNavigator
) : ListAdapter<SearchResultPreview, BaseSearchViewHolder>(SearchPreviewDiffCallback()) {


    /**
     * Binding is polymorphic: the holder created for this position's view type decides how the
     * preview is drawn.
     */
    override fun onBindViewHolder(holder: BaseSearchViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSearchViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_search_preview, parent, false)
            .let {
                // viewType is always an ordinal returned by getItemViewType, so values()[viewType]
                // restores the enum; e.g. a FAQ preview yields 4, which builds a FaqViewHolder.
                when (SearchPreviewType.values()[viewType]) {
                    SearchPreviewType.BADGES -> BadgeViewHolder(
                        it,
                        navigationUtil.badgeClick,
                        navigationUtil.typeSelect
                    )
                    SearchPreviewType.COMMUNITIES -> CommunityViewHolder(
                        it,
                        navigationUtil.communityClick,
                        navigationUtil.typeSelect
                    )
                    SearchPreviewType.DISCUSSIONS -> DiscussionViewHolder(
                        it,
                        navigationUtil.discussionClick,
                        navigationUtil.typeSelect
                    )
                    SearchPreviewType.DOCUMENTS -> DocumentsViewHolder(
                        it,
                        navigationUtil.libraryItemClick,
                        navigationUtil.typeSelect
                    )
                    SearchPreviewType.FAQ -> FaqViewHolder(
                        it,
                        navigationUtil.faqClick,
                        navigationUtil.typeSelect
                    )
                    SearchPreviewType.TASKS -> TaskViewHolder(
                        it,
                        navigationUtil.userTaskClick,
                        navigationUtil.typeSelect
                    )
                    SearchPreviewType.USERS -> UserViewHolder(
                        it,
                        navigationUtil.profileClick,
                        navigationUtil.typeSelect
                    )
                }
            }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else, so it must stay exhaustive: a new
        // SearchResultPreview subtype will not compile until it is mapped here.
        return when (getItem(position)) {
            is SearchResultPreview.SearchResultFAQPreview -> SearchPreviewType.FAQ.ordinal
            is SearchResultPreview.SearchResultUserPreview -> SearchPreviewType.USERS.ordinal
            is SearchResultPreview.SearchResultCommunityPreview -> SearchPreviewType.COMMUNITIES.ordinal
            is SearchResultPreview.SearchResultDocumentsPreview -> SearchPreviewType.DOCUMENTS.ordinal
            is SearchResultPreview.SearchResultDiscussionPreview -> SearchPreviewType.DISCUSSIONS.ordinal
            is SearchResultPreview.SearchResultUserTaskPreview -> SearchPreviewType.TASKS.ordinal
            is SearchResultPreview.SearchResultBadgePreview -> SearchPreviewType.BADGES.ordinal
        }
    }

    /**
     * Ordinals double as view type ids, and both directions of the mapping use this enum, so
     * reordering the constants keeps them consistent.
     */
    enum class SearchPreviewType {
        BADGES, COMMUNITIES, DISCUSSIONS, DOCUMENTS, FAQ, TASKS, USERS
    }
}
