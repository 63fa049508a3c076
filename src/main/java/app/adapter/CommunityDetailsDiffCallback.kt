/*
 * Tells ListAdapter how to diff community detail rows. Rows with equal ids count as the same row,
 * and a matched row is rebound only when equals reports a difference.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.community.viewmodel.CommunityListItem as CommunityDetailsItem

internal class CommunityDetailsDiffCallback :
    DiffUtil.ItemCallback<CommunityDetailsItem>() {

    override fun areItemsTheSame(oldItem: CommunityDetailsItem, newItem: CommunityDetailsItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CommunityDetailsItem, newItem: CommunityDetailsItem): Boolean =
        oldItem == newItem

}
