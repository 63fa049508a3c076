/*
 * Matches members by id so each keeps its row across updates, and rebinds a row only when the old
 * and new members are not equal.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil

import com.evrinex.core.members.model.Member

class MemberDiffCallback : DiffUtil.ItemCallback<Member>() {

    override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean {
        return oldItem == newItem
    }
}
