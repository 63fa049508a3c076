package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class FlagReasonDiffCallback : DiffUtil.ItemCallback<ShareItemPresenter>() {

    override fun areItemsTheSame(oldItem: ShareItemPresenter, newItem: ShareItemPresenter): Boolean {
        // Rows count as the same item when their ids match.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ShareItemPresenter, newItem: ShareItemPresenter): Boolean {
        // Relies on ShareItemPresenter equality to detect changed content.
        return oldItem == newItem
    }
}
