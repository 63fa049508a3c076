/*
 * Binds a list of presenter items to rows inflated from item_flag_reason, showing each item's
 * title and passing that item's event to the listener given at construction when the row is
 * tapped. ListAdapter does the list diffing, so callers submit new lists rather than changing
 * items in place.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ShimmerTitleBinding
import app.ui.setSafeClickListener

import com.avon.android.canada.R

class FlagReasonAdapter(private val eventListener: (ReasonEvent) -> Unit) :
    ListAdapter<ShareItemPresenter, FlagReasonAdapter.FlagReasonViewHolder>(FlagReasonDiffCallback()) {

    class FlagReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ShimmerTitleBinding.bind(itemView)

        fun bind(item: ShareItemPresenter, listener: (ReasonEvent) -> Unit) {
            binding.title.text = item.title
            // The listener is set again on every bind, so a recycled row reports the event of the
            // item it now shows, not the one it showed before.
            binding.root.setSafeClickListener { listener(item.event) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_flag_reason, parent, false)
        return FlagReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: FlagReasonViewHolder, position: Int) {
        holder.bind(getItem(position), eventListener)
    }
}
