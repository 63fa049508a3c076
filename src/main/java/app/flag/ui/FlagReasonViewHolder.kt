package app.flag.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShimmerTitleBinding
import app.ui.setShimmerActive
import com.evrinex.core.flag.model.FlagReason

/**
 * View holder binding [FlagReason.title] to [ShimmerTitleBinding.title].
 *
 * @property binding [ShimmerTitleBinding] instance.
 */
class FlagReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is created once per holder and reused on every rebind of a recycled row.
     */
    private val binding = ShimmerTitleBinding.bind(itemView)

    /**
     * Binds given [FlagReason] [item] to view. Stops shimmer, sets up [RecyclerView.ViewHolder.itemView] click listener,
     * @see setShimmerActive
     */
    fun bind(item: FlagReason, onClick: () -> Unit) {
        binding.title.text = item.title
        // A row shimmers as a placeholder until real data is bound, so binding always switches the
        // shimmer off.
        binding.shimmerProgress.setShimmerActive(false)
        // This replaces any earlier listener, so a recycled row never fires the previous item's
        // callback.
        itemView.setOnClickListener { onClick() }
    }
}
