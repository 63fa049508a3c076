/*
 * Diffs Profile items for ParticipantsAdapter by id alone.
 */
package app.participants

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.profile.refactor.Profile

class ProfileDiffCallback : DiffUtil.ItemCallback<Profile>() {
    override fun areItemsTheSame(oldItem: Profile, newItem: Profile): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Profile, newItem: Profile): Boolean {
        // Contents also compare only ids, so a profile whose avatar changed under the same id is
        // not rebound.
        return oldItem.id == newItem.id
    }
}
