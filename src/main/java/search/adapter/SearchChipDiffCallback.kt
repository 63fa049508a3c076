/*
 * Diffs chip lists for ListAdapter: chips with the same type count as one row, which is redrawn
 * when any field differs.
 */
package search.adapter

import androidx.recyclerview.widget.DiffUtil
import search.SearchChip

class SearchChipDiffCallback : DiffUtil.ItemCallback<SearchChip>() {
    override fun areItemsTheSame(oldItem: SearchChip, newItem: SearchChip): Boolean {
        return oldItem.type == newItem.type

    }

    override fun areContentsTheSame(oldItem: SearchChip, newItem: SearchChip): Boolean {
        return oldItem == newItem
    }
}
