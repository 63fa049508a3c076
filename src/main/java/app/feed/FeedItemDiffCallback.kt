/*
 * Lets DiffUtil match feed items by id, then rebind a matched row only when equals reports changed
 * content.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.feed.refactor.model.FeedItem

class FeedItemDiffCallback : DiffUtil.ItemCallback<FeedItem>() {

    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return oldItem == newItem
    }
}
