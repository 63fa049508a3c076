/*
 * Binds a top-entry row that shows the participant's title with its points as the first attribute.
 * When the participant has an id, tapping the row opens the community details for that id.
 */
package app.leaderboard.holder

import android.view.View
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class TopRankWithPointsHolder(
    itemView: View,
    onProfileClick: (Int) -> Unit,
) : BaseRankViewHolder(itemView, onProfileClick) {
    /**
     * Binds a top rank that only shows points
     */
    fun bindTopRankWithPoints(
        rankExtra: RankExtra,
        showAllAttributes: Boolean,
    ) {
        val rank = rankExtra.selectedRank
        val participant =
            rank
                ?.topPositions
                ?.firstOrNull()
                ?.participant

        bindRank(rankExtra)

        binding.name.text = (participant?.title)
        // A null rank or null points leaves the text null, because the safe calls stop before
        // toString.
        binding.firstAttribute.text = (rank?.points?.toString())

        val id = (participant?.id) ?: return
        bindOpenCommunityClick(id)
    }
}
