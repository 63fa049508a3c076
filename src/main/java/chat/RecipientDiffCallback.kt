/*
 * Diffs recipient items for RecipientAdapter: identity is full equality, contents match on user
 * id, and two items that both lack a user count as equal.
 */
package chat

import androidx.recyclerview.widget.DiffUtil
import chat.item.RecipientItem

class RecipientDiffCallback : DiffUtil.ItemCallback<RecipientItem>() {

    override fun areItemsTheSame(oldItem: RecipientItem, newItem: RecipientItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RecipientItem, newItem: RecipientItem): Boolean {
        return oldItem.user?.id == newItem.user?.id
    }

}
