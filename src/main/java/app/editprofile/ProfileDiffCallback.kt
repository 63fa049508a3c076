package app.editprofile

import androidx.recyclerview.widget.DiffUtil
import app.profile.events.ProfileItem2

/**
 * Row identity is the uuid. Content uses equals, so an item with the same uuid but changed fields
 * is rebound in place.
 */
class ProfileDiffCallback : DiffUtil.ItemCallback<ProfileItem2>() {

    override fun areItemsTheSame(oldItem: ProfileItem2, newItem: ProfileItem2): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: ProfileItem2, newItem: ProfileItem2): Boolean {
        return oldItem == newItem
    }
}
