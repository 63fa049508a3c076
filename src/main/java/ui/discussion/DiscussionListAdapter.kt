/*
 * Shows a paged list of discussions in which rows flagged isLoader render a load-more row instead
 * of a discussion. getItemViewType picks the row kind from the current list, onCreateViewHolder
 * inflates the matching holder, and both bind paths funnel into bindItem. Binding a loader row
 * calls loadMore on its holder, which was built with the onLoadMore callback.
 */
package ui.discussion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.community.ui.DiscussionViewHolder
import app.discussions.DiscussionDiffCallback
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import discussion.ui.DiscussionItem

class DiscussionListAdapter(
    val onClick: (position: Int) -> Unit,
    private val onLoadMore: () -> Unit
) : ListAdapter<DiscussionItem, RecyclerView.ViewHolder>(DiscussionDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_LOADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    private fun bindItem(currentItem: DiscussionItem, holder: RecyclerView.ViewHolder) {
        if (holder is DiscussionViewHolder) {
            // An item with no discussion leaves the holder showing whatever it was last bound to.
            currentItem.discussion?.let {
                holder.bind(it, onClick)
            }
        } else if (holder is LoadMoreViewHolder) {
            holder.loadMore()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A first payload that is a DiscussionItem rebinds from it directly; an empty list or any
        // other payload falls back to the full bind by position.
        val item = payloads.firstOrNull() as? DiscussionItem
        if (item != null) {
            bindItem(item, holder)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = currentList[position]
        bindItem(currentItem, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_LOADER) {
            val view = inflater.inflate(R.layout.item_discussion_loader, parent, false)
            LoadMoreViewHolder(view, onLoadMore)
        } else {
            val view = inflater
                .inflate(R.layout.item_discussion, parent, false)
            DiscussionViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Loader rows get 0 and all others 1, and onCreateViewHolder treats every value other than
        // 0 as a discussion row.
        return if (currentList[position].isLoader) VIEW_TYPE_LOADER else VIEW_TYPE_ITEM
    }
}
