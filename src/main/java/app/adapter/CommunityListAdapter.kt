/*
 * Shows a vertical list of communities that may include loader rows, and sends both community taps
 * and loader taps to the one onEvent callback. getItemViewType picks the loader type from
 * isLoader, onCreateViewHolder inflates the matching layout, and onBindViewHolder either fills a
 * community row or calls loadMore on a loader row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.community.model.CommunityItem
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder

class CommunityListAdapter(
    private var showSelection: Boolean,
    private var headerTitle: String? = null,
    val onEvent: (CommunityListEvent) -> Unit
) : ListAdapter<CommunityItem, RecyclerView.ViewHolder>(
    CommunityItemDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (CommunityViewType.values()[viewType]) {
            CommunityViewType.COMMUNITY -> {
                val view = inflater.inflate(R.layout.item_community_vertical, parent, false)
                CommunityViewHolder(view)
            }

            CommunityViewType.COMMUNITY_LOADER -> {
                val view = inflater.inflate(R.layout.item_community_loading, parent, false)
                // The loader holder gets a callback that sends LoaderClick, so the owner of
                // onEvent decides what a loader tap does.
                LoadMoreViewHolder(view) {
                    onEvent.invoke(CommunityListEvent.LoaderClick)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).isLoader) CommunityViewType.COMMUNITY_LOADER.ordinal else CommunityViewType.COMMUNITY.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CommunityViewHolder -> {
                // A community row whose item has no community is not bound at all in this pass.
                item?.community?.let {
                    holder.bind(it, onEvent, headerTitle, showSelection)
                }
            }

            is LoadMoreViewHolder -> {
                // loadMore runs on every bind of the loader row, not only when its holder is
                // created.
                holder.loadMore()
            }
        }
    }

    private enum class CommunityViewType {
        COMMUNITY,
        COMMUNITY_LOADER
    }
}
