package ui.discussion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.community.ui.CommunityViewHolder
import com.avon.android.canada.R
import com.evrinex.core.community.model.Community
import community.diff.CommunityDiffCallback

/**
 * Binds community rows; the click callback receives the row's adapter position at the time of the
 * click.
 */
class CommunityDiscussionAdapter(val onClick: (position: Int) -> Unit) :
    ListAdapter<Community, CommunityViewHolder>(CommunityDiffCallback()) {

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        val item = currentList[position]
        holder.bindCommunity(item) {
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick)
        }
    }

    override fun onBindViewHolder(
        holder: CommunityViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and any later payloads in the same update are ignored.
        val item = payloads.firstOrNull() as? Community
        // Falls back to a full bind when the payload is no community or binding yields null
        item?.let {
            holder.bindCommunity(it) {
                holder.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let(onClick)
            }
        }
            ?: super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_discussion, parent, false)
        return CommunityViewHolder(view)
    }
}
