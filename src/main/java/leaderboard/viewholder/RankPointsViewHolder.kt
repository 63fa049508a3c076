/*
 * Binds a community row showing its title and the selected rank's points, and opens the community
 * details screen on click.
 */
package leaderboard.viewholder

import android.view.View
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class RankPointsViewHolder(itemView: View) : LeaderboardViewHolder(itemView) {

    fun bindPosition(position: Position, rankExtra: RankExtra) {
        // The avatar is bound even when no rank is selected; the rest is not.
        bindAvatar(position)
        rankExtra.selectedRank?.let {
            val community = position.participant
            // The participant is treated as a community here, so title is shown instead of
            // fullName.
            binding.name.text = community?.title
            binding.firstAttribute.text = it.points.toString()
            community?.id?.let { setCommunityClickListener(it) }
        }
    }
}
