/*
 * Binds a community row with its title and up to three attribute values, and opens the community
 * details screen on click.
 */
package leaderboard.viewholder

import android.view.View
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class RankTitleViewHolder(itemView: View) : LeaderboardViewHolder(itemView) {

    fun bindPosition(position: Position, rankExtra: RankExtra) {
        bindAvatar(position)
        rankExtra.selectedRank?.let {
            val community = position.participant
            binding.name.text = community?.title
            // Without a selected rank, only the avatar is updated.
            bindAttributes(it)
            community?.id?.let { setCommunityClickListener(it) }
        }
    }
}
