package leaderboard

import android.view.View
import app.ui.ConfigStyleProvider
import app.ui.binding.LeaderboardViewBinding
import com.avon.android.canada.R
import leaderboard.items.LeaderboardItem

/**
 * This is the LeaderboardPointsViewHolder class, which also extends LeaderboardViewHolderBase.
 * It handles the binding of data for the LeaderboardItem of Points type.
 */
class LeaderboardPointsViewHolder(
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
     * Binds the Points item to corresponding views.
     *
     * @param leaderboardItem the Points item
     */
    fun bindItem(leaderboardItem: LeaderboardItem) {
        // Throws ClassCastException unless the item is a Points item.
        val leaderboard = (leaderboardItem as LeaderboardItem.Points).leaderboard
        // Bind common fields
        bindCommonFields(binding, leaderboard)

        // Points leaderboards always use the fixed points header.
        binding.pointsLabel.setTextResource(R.string.label_leaderboard_table_header_points, -1)
    }
}
