/*
 * Shows full search results of several kinds, plus a load-more row, in a RecyclerView.
 * getItemViewType picks a SearchItemType ordinal, checking isLoader before the item's subtype.
 * onCreateViewHolder inflates a layout for that type and wires the matching navigator click
 * callback, or onLoadMore for the loader. onBindViewHolder casts the item back to the subtype that
 * matches its holder and binds its payload. SearchResultDiffCallback diffs items by uuid.
 */
package search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.SearchNavigator
import app.ui.viewholder.BadgeViewHolder
import app.ui.viewholder.CommunityViewHolder
import app.ui.viewholder.DiscussionViewHolder
import app.ui.viewholder.FaqViewHolder
import app.ui.viewholder.LibraryItemViewHolder
import app.ui.viewholder.TaskViewHolder
import app.ui.viewholder.UserViewHolder
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import search.SearchItem

class SearchResultsAdapter(
    private val navigationUtil: SearchNavigator,
    private val onLoadMore: () -> Unit
) :
    ListAdapter<SearchItem, RecyclerView.ViewHolder>(SearchResultDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType always comes from getItemViewType, so values()[viewType] maps it back; e.g. a
        // task item gives ordinal 5 and builds a TaskViewHolder.
        return when (SearchItemType.values()[viewType]) {

            SearchItemType.BADGE -> {
                val view = inflater.inflate(R.layout.include_item_search_badge, parent, false)
                // Each result holder receives only its own click callback, unlike the preview
                // adapter, which also passes typeSelect.
                BadgeViewHolder(view, navigationUtil.badgeClick)
            }

            SearchItemType.COMMUNITY -> {
                val view = inflater.inflate(R.layout.include_item_search_community, parent, false)
                CommunityViewHolder(
                    view,
                    navigationUtil.communityClick
                )
            }

            SearchItemType.DISCUSSION -> {
                val view = inflater.inflate(R.layout.include_item_search_discussion, parent, false)
                DiscussionViewHolder(
                    view,
                     navigationUtil.discussionClick
                )
            }

            SearchItemType.DOCUMENT ->{
                val view = inflater.inflate(R.layout.include_item_search_doc, parent, false)
                LibraryItemViewHolder(
                    view,
                     navigationUtil.libraryItemClick
                )
            }

            SearchItemType.FAQ -> {
                val view = inflater.inflate(R.layout.item_faq, parent, false)
                FaqViewHolder(
                    view,
                    navigationUtil.faqClick
                )
            }

            SearchItemType.TASK -> {
                val view = inflater.inflate(R.layout.include_item_search_user_task, parent, false)
                TaskViewHolder(
                    view,
                     navigationUtil.userTaskClick
                )
            }

            SearchItemType.USER -> {
                val view = inflater.inflate(R.layout.include_item_search_user, parent, false)
                UserViewHolder(
                    view,
                    navigationUtil.profileClick
                )
            }
         SearchItemType.LOADER -> {
           val loader = inflater.inflate(R.layout.item_search_details_loader,parent,false)
            // The loader row is the only holder given onLoadMore, and onBindViewHolder calls its
            // loadMore.
            LoadMoreViewHolder(loader,onLoadMore)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // isLoader takes priority over the subtype, so any item flagged as a loader shows the
        // load-more row whatever its class.
        return if(getItem(position).isLoader){
            SearchItemType.LOADER.ordinal
        }
        else when (getItem(position)) {
            is SearchItem.BadgeSearchItem -> SearchItemType.BADGE.ordinal
            is SearchItem.CommunitySearchItem -> SearchItemType.COMMUNITY.ordinal
            is SearchItem.DiscussionSearchItem -> SearchItemType.DISCUSSION.ordinal
            is SearchItem.DocumentSearchItem -> SearchItemType.DOCUMENT.ordinal
            is SearchItem.FAQSearchItem -> SearchItemType.FAQ.ordinal
            is SearchItem.TaskSearchItem -> SearchItemType.TASK.ordinal
            is SearchItem.UserSearchItem -> SearchItemType.USER.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type follows from getItemViewType, so each cast matches the item at this
        // position. When an item's payload is null, the let is skipped and the recycled holder
        // keeps whatever it showed before.
        when (holder) {
            is BadgeViewHolder -> (getItem(position) as SearchItem.BadgeSearchItem).badgeItem?.let {
                holder.bindBadge(
                    it
                )
            }
            is CommunityViewHolder -> (getItem(position) as SearchItem.CommunitySearchItem).communityItem?.let {
                holder.bindCommunity(
                    it
                )
            }
            is DiscussionViewHolder -> (getItem(position) as SearchItem.DiscussionSearchItem).discussion?.let {
                holder.bindDiscussion(
                    it
                )
            }
            is LibraryItemViewHolder -> (getItem(position) as SearchItem.DocumentSearchItem).dlItem?.let {
                holder.bindDlItem(
                    it
                )
            }
            is FaqViewHolder -> (getItem(position) as SearchItem.FAQSearchItem).faq?.let {
                holder.bindFaq(
                    it
                )
            }
            is TaskViewHolder -> (getItem(position) as SearchItem.TaskSearchItem).task?.let {
                holder.bindTask(
                    it
                )
            }
            is UserViewHolder -> (getItem(position) as SearchItem.UserSearchItem).user?.let {
                holder.bindUser(
                    it
                )
            }
            is LoadMoreViewHolder -> holder.loadMore()

            else -> {}
        }
    }

    /**
     * Ordinals serve as view type ids, with LOADER last; getItemViewType and onCreateViewHolder
     * both rely on this one enum.
     */
    enum class SearchItemType {
        BADGE, COMMUNITY, DISCUSSION, DOCUMENT, FAQ, TASK, USER, LOADER
    }
}
