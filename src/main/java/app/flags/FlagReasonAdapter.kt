/*
 * Lists flag reasons as rows and reports the tapped row's index to onClick. Both bind paths bind
 * the FlagReason taken from currentList at the position and attach the same click lambda.
 */
package app.flags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.FlagReasonDiffCallback
import app.flag.ui.FlagReasonViewHolder
import com.avon.android.canada.R
import com.evrinex.core.flag.model.FlagReason

class FlagReasonAdapter(
    val onClick: (position: Int) -> Unit,
) : ListAdapter<FlagReason, FlagReasonViewHolder>(FlagReasonDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagReasonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_flag_reason, parent, false)
        return FlagReasonViewHolder(view)
    }

    /**
     * When the tapped row has no adapter position, for example after it was removed, the lambda
     * skips onClick.
     */
    override fun onBindViewHolder(holder: FlagReasonViewHolder, position: Int) {
        val category = currentList[position]
        // The position is read when the click happens, so the click reports the row's current index.
        holder.bind(category) { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick) }
    }

    override fun onBindViewHolder(holder: FlagReasonViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.firstOrNull()
        // The FlagReason payload only triggers a rebind, and the data still comes from
        // currentList. Any other payload, or none, goes to super, which calls the two-argument
        // bind.
        if (payload is FlagReason) {
            val category = currentList[position]
            holder.bind(category) { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick) }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
