/*
 * Shows a list of recipients with an optional load-more row and keeps a single selection inside
 * the submitted list itself. Taps go to selectRecipient, which submits a new list with only that
 * position marked. getSelectedUser then reads the first selected item from currentList.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.RecipientViewHolder
import chat.item.RecipientItem
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.User
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder

class RecipientAdapter(
    private val onLoadMore: () -> Unit
) : ListAdapter<RecipientItem, RecyclerView.ViewHolder>(RecipientDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Indexes values() with the ordinal from getItemViewType, where LOADER is 0 and RECIPIENT
        // is 1.
        return when (RecipientViewType.values()[viewType]) {
            RecipientViewType.RECIPIENT ->
                RecipientViewHolder(inflater.inflate(R.layout.item_recipient, parent, false), ::selectRecipient)
            RecipientViewType.LOADER ->
                LoadMoreViewHolder(inflater.inflate(R.layout.item_recipient_loader, parent, false), onLoadMore)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isLoader) RecipientViewType.LOADER.ordinal else RecipientViewType.RECIPIENT.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecipientViewHolder -> holder.bindRecipient(getItem(position))
            is LoadMoreViewHolder -> holder.loadMore()
        }
    }

    // Leaves only the item at the given position selected
    private fun selectRecipient(position: Int) {
        // Works on a copy because currentList is read-only, and submitList needs a new list for
        // the diff to compare against.
        val newList = currentList.toMutableList()
        newList.forEachIndexed { index, recipientItem ->
            newList[index] = recipientItem.copy(isSelected = false)
        }
        // Example: with three items and position 2, indices 0 and 1 end up unselected and index 2
        // selected. A position outside the list throws.
        newList[position] = newList[position].copy(isSelected = true)
        submitList(newList)
    }

    /**
     * Gives null when no item is selected or when the selected item has no user.
     */
    fun getSelectedUser(): User? {
        return currentList.firstOrNull { it.isSelected }?.user
    }

    private enum class RecipientViewType {
        LOADER, RECIPIENT
    }
}
