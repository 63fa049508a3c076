/*
 * Diffs ListItem rows for RecyclerView, matching rows by their string id and comparing contents by
 * equality.
 */
package app.participants

import androidx.recyclerview.widget.DiffUtil

class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Loader is a singleton object, so two loaders are always equal; profile rows use
        // ParticipantProfile's data-class equals on the wrapped profile.
        return oldItem == newItem
    }
}
