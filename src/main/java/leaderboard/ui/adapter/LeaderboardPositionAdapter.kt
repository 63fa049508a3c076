/*
 * Shows one leaderboard's positions as participant or rank rows, with or without points, plus a
 * loader row for paging. Each row is bound with its own rank and the single rankExtra given at
 * construction, and the loader's callback forwards to onNextPageListener so the owner can load
 * more. getItemViewType, onCreateViewHolder and onBindViewHolder must map each
 * LeaderboardPositionItem subclass to the same holder class, since binding casts without a check.
 */
package leaderboard.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.callbacks.DismissListener
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.RankExtra
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import leaderboard.items.LeaderboardPositionItem
import leaderboard.viewholder.ParticipantRankPointsViewHolder
import leaderboard.viewholder.ParticipantRankViewHolder
import leaderboard.viewholder.RankPointsViewHolder
import leaderboard.viewholder.RankTitleViewHolder
import app.ui.ConfigStyleProvider

class LeaderboardPositionAdapter(
    styleUtils: ConfigStyleProvider,
    private val rankExtra: RankExtra,
    private val onNextPageListener: DismissListener
) : ListAdapter<LeaderboardPositionItem, RecyclerView.ViewHolder>(
    PositionDiffCallback()
) {

    private val styles = styleUtils.getStyleColors()
    /**
     * Parsed once at construction; a missing key falls back to white, while a malformed color
     * string makes Color.parseColor throw and adapter creation fails.
     */
    private val brandSecondaryColor =
        styles["styles_color_brand_secondary_100"]?.let { Color.parseColor(it) } ?: Color.WHITE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated on every call and used by all four row holders; the loader type inflates its
        // own layout instead.
        val itemView = inflater.inflate(
            R.layout.item_leader_position,
            parent,
            false
        )

        fun makeLoaderView() = inflater.inflate(
            R.layout.item_position_loader,
            parent,
            false
        )

        // Type.LOADER has no branch of its own and reaches the else case, which builds the paging
        // row, as would any unexpected value.
        return when (viewType) {
            Type.PARTICIPANT_POINTS -> ParticipantRankPointsViewHolder(
                itemView,
                brandSecondaryColor
            )
            Type.PARTICIPANT -> ParticipantRankViewHolder(itemView, brandSecondaryColor)
            Type.RANK_TITLE -> RankTitleViewHolder(itemView)
            Type.RANK_POINTS -> RankPointsViewHolder(itemView)
            else -> LoadMoreViewHolder(makeLoaderView()) { onNextPageListener.onDismiss() }
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LeaderboardPositionItem.Participant -> Type.PARTICIPANT
        is LeaderboardPositionItem.ParticipantPoints -> Type.PARTICIPANT_POINTS
        is LeaderboardPositionItem.RankTitle -> Type.RANK_TITLE
        is LeaderboardPositionItem.RankPoints -> Type.RANK_POINTS
        is LeaderboardPositionItem.Loader -> Type.LOADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every branch passes the same rankExtra instance, so rows differ only by data.rank; each
        // cast succeeds because getItemViewType chose this holder's type from the same item class.
        when (val data = getItem(position)) {
            is LeaderboardPositionItem.ParticipantPoints -> (holder as ParticipantRankPointsViewHolder).bindPosition(
                data.rank,
                rankExtra
            )

            is LeaderboardPositionItem.RankPoints -> (holder as RankPointsViewHolder).bindPosition(
                data.rank,
                rankExtra
            )

            is LeaderboardPositionItem.Participant -> (holder as ParticipantRankViewHolder).bindPosition(
                data.rank,
                rankExtra
            )

            is LeaderboardPositionItem.RankTitle -> (holder as RankTitleViewHolder).bindPosition(
                data.rank,
                rankExtra
            )

            is LeaderboardPositionItem.Loader -> (holder as LoadMoreViewHolder).loadMore()
        }
    }

    private class PositionDiffCallback : DiffUtil.ItemCallback<LeaderboardPositionItem>() {
        /**
         * Whole-item equality serves as identity, so DiffUtil treats any changed item as a removal
         * plus an insertion, and the sort-key check below only runs for pairs already equal.
         */
        override fun areItemsTheSame(
            oldItem: LeaderboardPositionItem,
            newItem: LeaderboardPositionItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: LeaderboardPositionItem,
            newItem: LeaderboardPositionItem
        ): Boolean = oldItem.getSortKey() == newItem.getSortKey()
    }

    /**
     * LOADER is 0 here, unlike the 3 used by LeaderboardAdapter; the values only need to be
     * distinct within this adapter.
     */
    private object Type {
        const val LOADER = 0
        const val PARTICIPANT_POINTS = 1
        const val PARTICIPANT = 2
        const val RANK_POINTS = 3
        const val RANK_TITLE = 4
    }
}
