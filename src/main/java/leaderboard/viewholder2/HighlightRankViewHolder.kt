/*
 * Binds the rank and its attribute values, then sets the background on every bind so a recycled
 * row keeps no stale highlight.
 */
package leaderboard.viewholder2

import android.view.View
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.RankExtra

/**
 * Shows ranks and highlights the row that matches the current user's rank
 */
class HighlightRankViewHolder(itemView: View, private val highlightColor: Int) : BaseRankViewHolder(itemView) {
  override fun bind(rankExtra: RankExtra, expanded: Boolean) {
    val rank = rankExtra.selectedRank ?: return
    val currentUserRank = rankExtra.currentUserRank

    bindRank(rankExtra, expanded)
    bindAttributes(rank, expanded)

    // The match is by rank number, so every row with the user's rank number is highlighted. With
    // no current user rank, the row gets the neutral color.
    if (currentUserRank != null && rank.rank == currentUserRank.rank) {
      binding.root.setBackgroundColor(highlightColor)
    } else {
      binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.neutral_surface))
    }
  }
}
