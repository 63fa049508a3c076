/*
 * Renders a chat thread where each ChatMessageItem becomes a sent message, a received message or a
 * load-more row. getItemViewType turns the item flags into an enum ordinal, onCreateViewHolder
 * maps that ordinal back to inflate the matching layout, and onBindViewHolder dispatches on the
 * holder's runtime type. Message rows get the like callback and the loader row gets onLoadMore.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ReceivedMessageViewHolder
import app.chat.ui.SentMessageViewHolder
import chat.item.ChatMessageItem
import com.avon.android.canada.R
import com.evrinex.core.chat.model.Message
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder

class MessageAdapter(
    private val onLoadMore: () -> Unit,
    private val onLikeClicked: (position: Int, message: Message) -> Unit
) : ListAdapter<ChatMessageItem, RecyclerView.ViewHolder>(MessageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // values()[viewType] works only because getItemViewType returns ordinals of this same
        // enum; any other view type number would throw an index error.
        return when (MessageViewType.values()[viewType]) {
            MessageViewType.MY_MESSAGE ->
                SentMessageViewHolder(inflater.inflate(R.layout.item_message_current_user, parent, false), onLikeClicked)
            MessageViewType.RECEIVED_MESSAGE ->
                ReceivedMessageViewHolder(inflater.inflate(R.layout.item_message_other_user, parent, false), onLikeClicked)
            MessageViewType.LOADER ->
                LoadMoreViewHolder(inflater.inflate(R.layout.item_message_loader, parent, false), onLoadMore)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            // The loader check comes first, so an item flagged both as a loader and as my message
            // is shown as a loader.
            item.isLoader -> MessageViewType.LOADER.ordinal
            item.isMyMessage -> MessageViewType.MY_MESSAGE.ordinal
            else -> MessageViewType.RECEIVED_MESSAGE.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SentMessageViewHolder -> holder.bind(getItem(position))
            is ReceivedMessageViewHolder -> holder.bind(getItem(position))
            is LoadMoreViewHolder -> holder.loadMore()
        }
    }

    enum class MessageViewType {
        MY_MESSAGE, RECEIVED_MESSAGE, LOADER
    }
}
