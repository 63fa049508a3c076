/*
 * Diffs SearchItem lists: a shared uuid marks the same row, and full equality decides whether that
 * row must be rebound.
 */
package search.adapter

import androidx.recyclerview.widget.DiffUtil
import search.SearchItem

class SearchResultDiffCallback : DiffUtil.ItemCallback<SearchItem>() {
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return oldItem.uuid == newItem.uuid

    }

    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return oldItem == newItem

    }
}
