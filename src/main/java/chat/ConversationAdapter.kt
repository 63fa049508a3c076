/*
 * Shows Conversation items in a RecyclerView, inflating one row per item and giving each view
 * holder the click callback, which receives the row position.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.chat.ui.ConversationViewHolder
import com.avon.android.canada.R
import com.evrinex.core.chat.model.Conversation

class ConversationAdapter(
    private var onConversationClicked: (position: Int) -> Unit
) : ListAdapter<Conversation, ConversationViewHolder>(ConversationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_conversation, parent, false)
        return ConversationViewHolder(view, onConversationClicked)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        // getItem reads from the list last handed to submitList, so rows are bound from the
        // current list.
        holder.bindConversation(getItem(position))
    }

}
