package commentadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.comments.adapter.CommentViewHolder
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import app.preview.CommentAction
import app.preview.CommentItem

/**
 * Top-level comments with their replies. Items without a comment are load-more rows, which report
 * ShowMoreEvent with no comment id when shown.
 */
class CommentsAdapter(
    private val onEvent: (CommentAction) -> Unit
) : ListAdapter<CommentItem, RecyclerView.ViewHolder>(CommentItemDiffCallback) {

    /**
     * Task comments (true) and discussion comments (false) are checked against different
     * permissions; new rows use the value set last.
     */
    private var isTaskScreen = false

    @SuppressLint("NotifyDataSetChanged")
    fun setPermissions(isTaskScreen: Boolean) {
        this.isTaskScreen = isTaskScreen
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).comment == null) R.layout.item_discussion_loader else R.layout.layout_parent_comment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_discussion_loader) {
            LoadMoreViewHolder(view) { onEvent(CommentAction.ShowMoreEvent("")) }
        } else {
            CommentViewHolder(isTaskScreen, view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CommentViewHolder -> item.comment?.let { holder.bind(it, item.replies, onEvent) }
            is LoadMoreViewHolder -> holder.loadMore()
        }
    }

    /**
     * The view models change comments in place and post the same items again, so every submitted
     * row is bound again.
     */
    private object CommentItemDiffCallback : DiffUtil.ItemCallback<CommentItem>() {
        override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean =
            oldItem.comment?.hydraId == newItem.comment?.hydraId

        override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean = false
    }
}
