/*
 * Binds a user row like the attribute variant, but puts the rank's points in the first attribute
 * view in place of the data attributes. The selected rank may be null here, and bindRank still
 * runs. The highlight rule also requires a matching rank number and participant id.
 */
package app.leaderboard.holder

import android.view.View
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class HighlightedRankWithPointsHolder(
    itemView: View,
    onProfileClick: (Int) -> Unit,
    private val highlightColor: Int,
) : BaseRankViewHolder(itemView, onProfileClick) {
    /**
     * Binds a rank with its points, highlighting the current user's rank
     */
    fun bindHighlightedRankWithPoints(
        rankExtra: RankExtra,
        showAllAttributes: Boolean,
    ) {
        val selectedRank = rankExtra.selectedRank
        val participant =
            selectedRank
                ?.topPositions
                ?.firstOrNull()
                ?.participant

        val currentUserRank = rankExtra.currentUserRank

        bindRank(rankExtra)

        binding.name.text = (participant?.fullName)
        // Only the first attribute's text is set here, so the second and third views and the first
        // view's visibility keep whatever state they already had.
        binding.firstAttribute.text = (selectedRank?.points?.toString())

        val id = (participant?.id) ?: return

        bindProfileButton(id)

        val isCurrentUser = (currentUserRank?.topPositions?.firstOrNull()?.participant?.id == id)
        // If selectedRank is null, its rank is null and cannot equal a non-null current rank, so
        // the row gets the neutral colour.
        if (currentUserRank != null &&
            selectedRank?.rank == currentUserRank.rank &&
            isCurrentUser
        ) {
            binding.rootView.setBackgroundColor(highlightColor)
        } else {
            binding.rootView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.neutral_surface))
        }
    }
}
