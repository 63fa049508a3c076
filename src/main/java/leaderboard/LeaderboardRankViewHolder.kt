package leaderboard

import android.view.View
import app.ui.ConfigStyleProvider
import app.ui.binding.LeaderboardViewBinding
import leaderboard.items.LeaderboardItem

/**
 * This is the LeaderboardRankViewHolder class, which extends LeaderboardViewHolderBase.
 * It handles the binding of data for the LeaderboardItem of Ranking type.
 */
class LeaderboardRankViewHolder(
    itemView: View,
    labelName: String,
    styleUtils: ConfigStyleProvider,
    onProfileClick: (Int) -> Unit
) : LeaderboardViewHolderBase(itemView, onProfileClick, labelName, styleUtils) {

    /**
     * The binding is created once per holder and reused on every bind.
     */
    private val binding = LeaderboardViewBinding.bind(itemView)
    /**
     * Binds the Ranking item to corresponding views.
     *
     * @param leaderboardItem the Ranking item
     */
    fun bindItem(leaderboardItem: LeaderboardItem) {
        // Throws ClassCastException unless the item is a Ranking.
        val leaderboard = (leaderboardItem as LeaderboardItem.Rank).leaderboard
        // Bind common fields
        bindCommonFields(binding, leaderboard)

        // The header shows the first data attribute. It is blank when there are none.
        binding.pointsLabel.text =
            if (leaderboard.dataAttributes.isNullOrEmpty()) "" else leaderboard.dataAttributes?.first()
    }
}
