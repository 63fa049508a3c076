package com.evrinex.evrinex.bundleAppAccess.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.signup.model.SignUpItem

/**
 * Helps RecyclerView to determine which items have changed and needs to be updated
 */
internal class SignUpItemDiffCallback : DiffUtil.ItemCallback<SignUpItem>() {

    /**
     * Items with equal uuid count as the same row. Duplicate uuids in one list make the diff
     * ambiguous.
     */
    override fun areItemsTheSame(oldItem: SignUpItem, newItem: SignUpItem): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: SignUpItem, newItem: SignUpItem): Boolean {
        // The rows write into the item they are bound to, so a new item, even an equal copy, is
        // rebound.
        return oldItem === newItem
    }
}
