package leaderboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.RankExtra
import com.evrinex.evrinex.core.leaderboards.view.LeaderboardDetailsScreen
import app.ui.ConfigStyleProvider
import app.ui.binding.LeaderboardViewBinding
import leaderboard.items.toLeaderboardItems
import leaderboard.ui.adapter.LeaderboardRankAdapter

abstract class LeaderboardViewHolderBase(
    itemView: View,
    private var onProfileClick: (Int) -> Unit,
    private var labelName: String?,
    private val styleUtils: ConfigStyleProvider
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds the common fields of the Leaderboard item to corresponding views.
     *
     * @param leaderboard the Leaderboard item
     */
    fun bindCommonFields(binding: LeaderboardViewBinding, leaderboard: Leaderboard) {

        binding.leaderboardTitle.text = leaderboard.leaderboardTitle
        binding.nameLabel.text = labelName

        with(leaderboard.communityTitle) {
            if (!isNullOrBlank()) {
                binding.communityTitle.apply {
                    visibility = View.VISIBLE
                    text = leaderboard.communityTitle
                }
            } else {
                binding.communityTitle.visibility = View.GONE
            }
        }

        // The two containers are always set to opposite states, so exactly one shows. Null or
        // empty topRanks shows the empty state.
        leaderboard.topRanks.let {
            binding.contentContainer.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        leaderboard.topRanks.let {
            binding.emptyStateContainer.visibility =
                if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        binding.emptyTitle.setTextResource(R.string.feed_list_no_feed_title, -1)
        binding.emptySubtitle.setTextResource(R.string.feed_list_no_feed_message, -1)

        bindRankList(binding, leaderboard)

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
        // leaderboard travels as a parcel extra under "leaderboard_extra".
        binding.clicker.setOnClickListener {
            val intent = Intent(itemView.context, LeaderboardDetailsScreen::class.java)
            intent.putExtra("leaderboard_extra", leaderboard)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            itemView.context.startActivity(intent)
        }
    }

    /**
     * Binds the rank list to a RecyclerView.
     *
     * @param leaderboard the Leaderboard item containing the rank list
     */
    fun bindRankList(binding: LeaderboardViewBinding, leaderboard: Leaderboard) {
        val currentUserRank = leaderboard.currentUserRank
        // Works on a copy, so appending the current user never changes leaderboard.topRanks.
        val ranks = leaderboard.topRanks.orEmpty().toMutableList()
        // Without an id or type, the previous adapter is removed, no adapter is built and no list is submitted.
        if (leaderboard.id == null || leaderboard.leaderboardType == null) binding.leaders.adapter = null
        val id = leaderboard.id ?: return
        val leaderboardType = leaderboard.leaderboardType ?: return
        val adapter = LeaderboardRankAdapter(
            RankExtra(
                currentUserRank = currentUserRank,
                leaderboardId = id,
                leaderboardType = leaderboardType
            ),
            styleUtils,
            onProfileClick
        )

        // ranks are shown as a vertical list
        binding.leaders.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // we set adapter to recycler view
        binding.leaders.adapter = adapter

        // With no top ranks, the adapter is attached but no list is submitted.
        if (ranks.isEmpty()) return

        // we should append current user rank to end of rank-list in case
        // if the current user not included in range of leaderboard topRanks
        // and current user not win top3 position of leaderboard
        val topRankRange = IntRange(ranks.first().rank, ranks.last().rank)

        // Ranks 1–3 are never appended, even when outside the shown range.
        if (currentUserRank != null && !topRankRange.contains(currentUserRank.rank)
            && currentUserRank.rank > 3
        ) {
            ranks.add(currentUserRank)
        }

        adapter.submitList(
            toLeaderboardItems(
                ranks,
                leaderboard.leaderboardType ?: return,
                false
            )
        )
    }
}
