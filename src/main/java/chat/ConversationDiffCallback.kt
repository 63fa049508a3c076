/*
 * Matches conversations for ListAdapter's diffing: items match by full equality, while contents
 * match by id alone.
 */
package chat

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.chat.model.Conversation

class ConversationDiffCallback : DiffUtil.ItemCallback<Conversation>() {

    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem.id == newItem.id
    }

}
