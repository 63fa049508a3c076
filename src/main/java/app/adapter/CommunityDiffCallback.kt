/*
 * Diffs Community entries for ListAdapter. Equal ids mean the same entry, and that entry is
 * redrawn only when the old and new values are not equal.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.community.model.Community

internal class CommunityDiffCallback : DiffUtil.ItemCallback<Community>() {

    override fun areItemsTheSame(oldItem: Community, newItem: Community): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Community, newItem: Community): Boolean =
        oldItem == newItem

}
