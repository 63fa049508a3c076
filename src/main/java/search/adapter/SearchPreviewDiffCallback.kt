/*
 * Diffs preview lists for ListAdapter: rows match when their uuids are equal, and a matched row
 * rebinds only when the two objects differ under equals.
 */
package search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.search.model.SearchResultPreview

class SearchPreviewDiffCallback : DiffUtil.ItemCallback<SearchResultPreview>() {
    override fun areItemsTheSame(oldItem: SearchResultPreview, newItem: SearchResultPreview): Boolean {
        return oldItem.uuid == newItem.uuid

    }

    override fun areContentsTheSame(oldItem: SearchResultPreview, newItem: SearchResultPreview): Boolean {
        return oldItem == newItem

    }
}
