/*
 * Tells DiffUtil how to compare profile items: the same uuid means the same row, and full equality
 * means there is nothing to redraw.
 */
package app.editprofile

import androidx.recyclerview.widget.DiffUtil
import app.profile.events.ProfileItem

internal class ItemDiffCallback : DiffUtil.ItemCallback<ProfileItem>() {
    override fun areItemsTheSame(oldProfileItem: ProfileItem, newProfileItem: ProfileItem) =
        oldProfileItem.uuid == newProfileItem.uuid

    override fun areContentsTheSame(oldProfileItem: ProfileItem, newProfileItem: ProfileItem) =
        oldProfileItem == newProfileItem
}
