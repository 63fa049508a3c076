/*
 * Plain rank row showing the rank and its attribute values, with no highlighting.
 */
package leaderboard.viewholder2

import android.view.View
import com.evrinex.core.leaderboards.refactor.model.RankExtra

class RankViewHolder(itemView: View) : BaseRankViewHolder(itemView) {
  override fun bind(rankExtra: RankExtra, expanded: Boolean) {
    val rank = rankExtra.selectedRank ?: return
    bindRank(rankExtra, expanded)
    bindAttributes(rank, expanded)
  }
}
