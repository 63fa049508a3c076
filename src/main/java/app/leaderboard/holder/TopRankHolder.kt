/*
 * Binds a row for a top entry, showing the participant's title and attributes; tapping the row
 * opens that entry's community details.
 */
package app.leaderboard.holder

import android.view.View
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class TopRankHolder(
    itemView: View,
    onProfileClick: (Int) -> Unit,
) : BaseRankViewHolder(itemView, onProfileClick) {
    /**
     * Binds a top rank with its data attributes
     */
    fun bindTopRank(
        rankExtra: RankExtra,
        showAllAttributes: Boolean,
    ) {
        val rank = rankExtra.selectedRank ?: return

        val participant = rank.topPositions?.firstOrNull()?.participant

        bindRank(rankExtra)

        binding.name.text = participant?.title

        bindAttributes(rank, showAllAttributes)

        val id = participant?.id ?: return
        // The participant's id is passed on as the community id for the details screen.
        bindOpenCommunityClick(id)
    }
}
