/*
 * Points row variant. It binds the rank, shows the rank's points as the first attribute, and
 * paints the row with highlightColor when its rank number equals the current user's rank number,
 * otherwise with the neutral surface color. The background is set on every bind, so a recycled row
 * does not keep an old highlight.
 */
package leaderboard.viewholder2

import android.view.View
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class HighlightRankPointsViewHolder(
  itemView: View,
  private val highlightColor: Int
) : BaseRankViewHolder(itemView) {
  override fun bind(rankExtra: RankExtra, expanded: Boolean) {
    val rank = rankExtra.selectedRank ?: return
    val currentUserRank = rankExtra.currentUserRank

    bindRank(rankExtra, expanded)
    binding.firstAttribute.text = rank.points.toString()

    if (currentUserRank != null && rank.rank == currentUserRank.rank) {
      binding.root.setBackgroundColor(highlightColor)
    } else {
      binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.neutral_surface))
    }
  }
}
