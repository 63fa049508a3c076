/*
 * Binds a participant row with name, avatar and up to three attribute values from the selected
 * rank, tints the current user's row, and opens the participant's profile on click.
 */
package leaderboard.viewholder

import android.graphics.Color
import android.view.View
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class ParticipantRankViewHolder(itemView: View, private val highlightColor: Int) : LeaderboardViewHolder(itemView) {

    fun bindPosition(position: Position, rankExtra: RankExtra) {
        // With no selected rank nothing is bound, not even the avatar.
        rankExtra.selectedRank?.let { selectedRank ->
            val currentUserRank = rankExtra.currentUserRank
            val participant = position.participant
            bindAvatar(position)
            binding.name.text = participant?.fullName
            // Uses attribute values rather than points, which is what sets this holder apart from
            // the points variant.
            bindAttributes(selectedRank)
            // Highlights the row of the current user
            if (currentUserRank != null && selectedRank.rank == currentUserRank.rank &&
                position.participant?.id == currentUserRank.topPositions?.get(0)?.participant?.id
            ) {
                // Both branches set a color, so recycled rows never keep a stale highlight.
                binding.root.setBackgroundColor(highlightColor)
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
            participant?.id?.let { setProfileClickListener(it) }
        }
    }
}
