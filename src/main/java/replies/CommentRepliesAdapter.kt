/*
 * Adapter of one comment's replies, with two row kinds: comment rows and load-more rows. Comment
 * rows bind with an empty list of nested replies and pass every action from the row to onEvent.
 * Binding a load-more row calls its loadMore. Its callback sends ExpandRepliesEvent with an empty
 * id.
 */
package replies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.comments.adapter.CommentViewHolder
import com.avon.android.canada.R
import com.evrinex.core.comment.model.Comment
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import app.preview.CommentAction

/**
 * Replies of one comment. A null entry is the load-more marker; showing it reports
 * ExpandRepliesEvent; the parent row adds its own id and asks for the next page of replies.
 */
class CommentRepliesAdapter(
    private val readOnly: Boolean,
    private val onEvent: (CommentAction) -> Unit
) : ListAdapter<Comment?, RecyclerView.ViewHolder>(ReplyDiffCallback) {

    /**
     * The layout resource doubles as the view type, so onCreateViewHolder can inflate viewType
     * directly with no lookup table.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == null) R.layout.item_discussion_loader else R.layout.layout_parent_comment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_discussion_loader) {
            LoadMoreViewHolder(view) { onEvent(CommentAction.ExpandRepliesEvent("")) }
        } else {
            CommentViewHolder(readOnly, view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reply = getItem(position)
        // A comment holder only ever receives a non-null item, because getItemViewType maps null
        // to the loader layout; the let only satisfies the nullable type.
        when (holder) {
            is CommentViewHolder -> reply?.let { holder.bind(it, emptyList(), onEvent) }
            is LoadMoreViewHolder -> holder.loadMore()
        }
    }

    /**
     * AsyncListDiffer compares null entries itself and passes only non-null pairs here. So two
     * load-more markers count as the same row, replies match on hydraId, and their contents match
     * on Comment equality.
     */
    private object ReplyDiffCallback : DiffUtil.ItemCallback<Comment?>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.hydraId == newItem.hydraId

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
    }
}
