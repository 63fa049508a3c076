/*
 * Shows search chips in a RecyclerView, inflating one chip layout per row and handing every holder
 * the adapter's onChipClicked callback, while SearchChipDiffCallback works out list changes by
 * chip type.
 */
package search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.search.ui.SearchChipViewHolder
import com.avon.android.canada.R
import search.SearchCategory
import search.SearchChip

class SearchChipAdapter(private val onChipClicked: (SearchCategory) -> Unit) :
    ListAdapter<SearchChip, SearchChipViewHolder>(SearchChipDiffCallback()) {


    override fun onBindViewHolder(holder: SearchChipViewHolder, position: Int) =
        holder.bindChip(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchChipViewHolder {
        val view = LayoutInflater.from(parent.context) .inflate(
            R.layout.item_search_chip,
            parent,
            false
        )
        // All holders share the single callback passed to the adapter, which receives a
        // SearchCategory.
        return SearchChipViewHolder(view, onChipClicked)
    }
}
