/*
 * Shows the first few Participant entries of a leaderboard. The adapter is also the click handler
 * given to each holder, and openProfile starts ProfileScreen for the tapped participant.
 */
package app.home.widgets

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.widget.listener.ParticipantClickHandler
import app.widget.holder.ParticipantViewHolder
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Participant
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen

class ParticipantLeaderboardAdapter(
    private val context: Context,
) : ListAdapter<Participant, ParticipantViewHolder>(ParticipantDiffCallback()), ParticipantClickHandler {
    /**
     * getItemCount reads this cap. With 8 participants, rows 0 to 4 are shown and only those
     * positions are bound.
     */
    val maxVisibleItems: Int = 5

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        // This passes the full list size, not the capped count, so with 8 participants each holder
        // receives 8.
        holder.bindParticipant(getItem(position), currentList.size)
    }

    // Shows at most maxVisibleItems participants
    override fun getItemCount(): Int {
        return if (currentList.size <= maxVisibleItems) {
            currentList.size
        } else {
            maxVisibleItems
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ParticipantViewHolder {
        // Inflation uses the constructor context rather than the parent's.
        val view = LayoutInflater.from(context).inflate(R.layout.item_widget_custom_attribute_leaders_single, parent, false)
        return ParticipantViewHolder(view, this)
    }

    override fun openProfile(position: Int) {
        val intent = Intent(context, ProfileScreen::class.java)
        // The participant id is sent under the "user_id_extra" key. getItem throws if position
        // falls outside currentList.
        intent.putExtra("user_id_extra", getItem(position).id)
        // NEW_TASK lets startActivity work when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    class ParticipantDiffCallback : DiffUtil.ItemCallback<Participant>() {
        override fun areItemsTheSame(
            oldItem: Participant,
            newItem: Participant,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Participant,
            newItem: Participant,
        ): Boolean {
            // Contents also compare only ids, so DiffUtil sends no change for a participant whose
            // id stays the same, whatever else differs.
            return oldItem.id == newItem.id
        }
    }
}
