/*
 * Diffs chat items for MessageAdapter: identity is full equality, contents compare only message
 * ids, so two items that both lack a message count as equal, and the payload is the new item.
 */
package chat

import androidx.recyclerview.widget.DiffUtil
import chat.item.ChatMessageItem

class MessageDiffCallback : DiffUtil.ItemCallback<ChatMessageItem>() {

    override fun areItemsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean {
        return oldItem.message?.id == newItem.message?.id
    }

    override fun getChangePayload(oldItem: ChatMessageItem, newItem: ChatMessageItem) = newItem
}
