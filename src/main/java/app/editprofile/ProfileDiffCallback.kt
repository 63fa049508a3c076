/*
 * Tells DiffUtil that two section rows are the same row when their uuids match, and that a row is
 * unchanged when the two items are equal by equals.
 */
package app.editprofile

import androidx.recyclerview.widget.DiffUtil
import app.profile.events.ProfileSectionItem

class ProfileDiffCallback : DiffUtil.ItemCallback<ProfileSectionItem>() {

    override fun areItemsTheSame(oldItem: ProfileSectionItem, newItem: ProfileSectionItem): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: ProfileSectionItem, newItem: ProfileSectionItem): Boolean {
        return oldItem == newItem
    }
}
