/*
 * Lists leaderboard participants in single-leader rows and opens a tapped participant's profile.
 * The adapter is also the click handler: each holder gets it when created and calls openProfile
 * with a position. openProfile looks up the current item at that position and starts ProfileScreen
 * with its id under the user_id_extra key. Participants are matched by id and rebound when they
 * differ.
 */
package app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.widget.holder.ParticipantViewHolder

import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Participant
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen

import app.widget.listener.ParticipantClickHandler

class ParticipantAdapter(private val context: Context) :
    ListAdapter<Participant, ParticipantViewHolder>(ParticipantDiffCallback()), ParticipantClickHandler {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_widget_custom_attribute_leaders_single, parent, false
        )
        return ParticipantViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bindParticipant(
            getItem(position) ?: return,
            position
        )
    }

    override fun openProfile(position: Int) {
        val intent = Intent(context, ProfileScreen::class.java)
        intent.putExtra("user_id_extra", getItem(position)?.id)
        // Android requires this flag when startActivity is called from a context that is not an
        // activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private class ParticipantDiffCallback : DiffUtil.ItemCallback<Participant>() {

        override fun areItemsTheSame(oldItem: Participant, newItem: Participant): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Participant, newItem: Participant): Boolean {
            // Contents count as unchanged only when every field matches, so a changed score or
            // level rebinds the row.
            return oldItem == newItem
        }
    }
}
