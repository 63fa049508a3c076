/*
 * Diffs community list rows by the id of the community each row holds, and always rebinds loader
 * rows.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.community.model.CommunityItem

internal class CommunityItemDiffCallback : DiffUtil.ItemCallback<CommunityItem>() {

    /**
     * A row with no community yields null here, so two such rows, such as loaders, match as the
     * same item.
     */
    override fun areItemsTheSame(oldItem: CommunityItem, newItem: CommunityItem): Boolean =
        oldItem.community?.id == newItem.community?.id

    // Loader items are never treated as unchanged
    override fun areContentsTheSame(oldItem: CommunityItem, newItem: CommunityItem): Boolean =
        if (oldItem.isLoader) false else oldItem == newItem

}
