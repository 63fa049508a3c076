/*
 * Plain rank row that puts the rank's points in the first attribute slot and never changes the
 * background.
 */
package leaderboard.viewholder2

import android.view.View
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class RankPointsViewHolder(itemView: View) : BaseRankViewHolder(itemView) {
  override fun bind(rankExtra: RankExtra, expanded: Boolean) {
    val rank = rankExtra.selectedRank ?: return
    bindRank(rankExtra, expanded)
    binding.firstAttribute.text = rank.points.toString()
  }
}
