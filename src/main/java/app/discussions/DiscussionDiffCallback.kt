/*
 * Tells a RecyclerView list differ how to compare discussion rows: the same item means equal and
 * not a loader, the same contents means equal discussion ids, and the payload is the new item.
 */
package app.discussions

import androidx.recyclerview.widget.DiffUtil
import discussion.ui.DiscussionItem

class DiscussionDiffCallback : DiffUtil.ItemCallback<DiscussionItem>() {
    override fun areItemsTheSame(oldItem: DiscussionItem, newItem: DiscussionItem): Boolean =
        oldItem == newItem && !oldItem.isLoader

    override fun areContentsTheSame(oldItem: DiscussionItem, newItem: DiscussionItem): Boolean =
        oldItem.discussion?.id == newItem.discussion?.id

    override fun getChangePayload(oldItem: DiscussionItem, newItem: DiscussionItem): Any {
        return newItem
    }
}
