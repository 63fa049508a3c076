/*
 * Shows profiles as a grid of avatar badges and turns taps into UiState events for the onClick
 * callback. The ListAdapter diffs submitted lists with ProfileDiffCallback, onCreateViewHolder
 * inflates item_participant_grid, and each holder binds an avatar image and a click listener. The
 * selectable flag decides which event a tap sends.
 */
package app.participants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.state2.UiState
import app.ui.binding.BadgeBinding
import com.avon.android.canada.R
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.evrinex.core.common.utils.loadImage

class ParticipantsAdapter(
    private val onClick: (UiState) -> Unit,
    private val selectable: Boolean = true,
    private val currentProfileId: Int = 0
) : ListAdapter<Profile, ParticipantsAdapter.ParticipantViewHolder>(ProfileDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_participant_grid, parent, false)
        return ParticipantViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ParticipantViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every rebind.
         */
        private val binding = BadgeBinding.bind(itemView)
        fun bind(profile: Profile) {
            profile.avatar.loadImage(
                binding.badgeIcon,
                resizeWidth = binding.badgeIcon.layoutParams.width,
                resizeHeight = binding.badgeIcon.layoutParams.height
            )

            // The listener is set again on each bind; the profile is looked up when the click
            // happens, not captured from this bind.
            binding.badgeIcon.setOnClickListener { view -> handleClick(view) }

        }

        private fun handleClick(view: View?) {
            if (selectable) {
                // The position is read at click time; NO_POSITION, as for a removed item or one
                // not yet laid out, drops the click.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                onClick(UiState.OnProfileClickState(getItem(position).id))
            } else {
                // Every tap sends the same event with currentProfileId, which defaults to 0,
                // whichever badge was tapped.
                onClick(UiState.OnParticipantsListClickState(currentProfileId))
            }
        }
    }
}
