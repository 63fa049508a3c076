/*
 * Shows a community's members as a horizontal strip inside a row, hiding the whole block when the
 * member list is empty.
 */
package app.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.adapters.MemberAdapter
import app.community.viewmodel.CommunityListItem

class MembersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: CommunityListItem.CommunityMember, clickListener: ((Int) -> Unit)?) {
        val userList = item.members
        // With no members the root is hidden and the grid keeps whatever adapter it had before.
        itemView.findViewById<RelativeLayout>(ViewIds.members_root).visibility = if (userList.isNotEmpty()) View.VISIBLE else View.GONE
        if (userList.isNotEmpty()) {
            // Every bind builds a fresh MemberAdapter and layout manager for this row's grid.
            val adapter = MemberAdapter()

            with(adapter) {
                setClickListener(clickListener)
            }

            with(itemView.findViewById<RecyclerView>(ViewIds.members_grid)) {
                this.adapter = adapter

                val rvLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                layoutManager = rvLayoutManager
            }

            // The list is submitted only after the adapter is attached to the grid.
            adapter.submitList(item.members)
        }
    }
}
