/*
 * Renders a leaderboard's ranks with an optional header row holding filters, eight rank row kinds
 * and a placeholder loader row. Row kinds split by user versus community, points versus attribute,
 * and single versus multiple layout; getItemViewType picks a Type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts to it and binds with a fresh RankExtra carrying the
 * current filters and that row's rank. The header holder is kept in header so callers can reach it
 * through getHeaderListener, and the loader row's callback calls nextPageListener, which may be
 * set after construction.
 */
package leaderboard.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.callbacks.DismissListener
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.RankExtra
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import app.leaderboard.ui.LeaderboardViewHolder
import leaderboard.items.LeaderboardRankItem
import leaderboard.viewholder2.HighlightRankPointsViewHolder
import leaderboard.viewholder2.HighlightRankViewHolder
import leaderboard.viewholder2.RankPointsViewHolder
import leaderboard.viewholder2.RankViewHolder
import app.leaderboard.holder.HighlightedRankHolder
import app.leaderboard.holder.HighlightedRankWithPointsHolder
import app.leaderboard.holder.TopRankHolder
import app.leaderboard.holder.TopRankWithPointsHolder
import app.ui.ConfigStyleProvider

class LeaderboardRankAdapter(
    private val rankExtra: RankExtra,
    styleUtils: ConfigStyleProvider,
    private val onProfileClick: (id: Int) -> Unit,
    private val highlightCurrentUser: Boolean = false,
    private var leaderboard: Leaderboard? = null,
    private var fragmentManager: FragmentManager? = null,
    private var filterListener: LeaderboardFilterListener? = null,
    var nextPageListener: DismissListener? = null
) : ListAdapter<LeaderboardRankItem, RecyclerView.ViewHolder>(
    RankDiffCallback
) {

    private val styles = styleUtils.getStyleColors()
    /**
     * Parsed on first use by a highlighted holder; a missing key falls back to white, and a
     * malformed value makes Color.parseColor throw at that moment.
     */
    private val brandColor: Int by lazy {
        styles["styles_color_brand_secondary_100"]?.let { Color.parseColor(it) } ?: Color.WHITE
    }

    /**
     * Parsed at construction and left null when the key is absent, in which case the header falls
     * back to the brand_secondary color resource.
     */
    private val headerColor: Int? = styles["styles_color_brand_secondary"]?.let { Color.parseColor(it) }
    /**
     * The most recent header holder made by onCreateViewHolder; it stays null until a header row
     * has been created, and getHeaderListener returns whatever it holds.
     */
    private var header: LeaderboardFilterListener? = null
    /**
     * Read only in onBindViewHolder, so a new value from setFilters reaches rows as they are next
     * bound; setFilters itself triggers no rebind.
     */
    private var filters: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both the single and multiple rank layouts are inflated on every call, and each rank
        // holder takes whichever one its Type needs.
        val itemView = inflater.inflate(
            R.layout.item_single_rank,
            parent,
            false
        )
        val multipleItemView = inflater.inflate(
            R.layout.item_multiple_rank,
            parent,
            false
        )

        fun makeLoaderView() = inflater.inflate(
            R.layout.item_rank_loader,
            parent,
            false
        )

        fun makeHeaderView() = inflater.inflate(
            R.layout.item_leaderboard_header,
            parent,
            false
        )

        return when (viewType) {
            Type.HEADER -> {
                LeaderboardViewHolder(
                    makeHeaderView(),
                    headerColor ?: ContextCompat.getColor(
                        parent.context,
                        R.color.brand_secondary
                    ),
                    fragmentManager,
                    filterListener
                ).also {
                    // Kept so getHeaderListener can hand the header's filter callbacks to the
                    // caller; a second header holder replaces the earlier reference.
                    header = it
                }
            }
            Type.USER_POINT_SINGLE -> HighlightedRankWithPointsHolder(
                itemView,
                onProfileClick,
                brandColor
            )
            Type.COMMUNITY_POINT_SINGLE -> TopRankWithPointsHolder(itemView, onProfileClick)
            Type.USER_ATTRIBUTE_SINGLE -> HighlightedRankHolder(
                itemView,
                onProfileClick,
                brandColor
            )
            Type.COMMUNITY_ATTRIBUTE_SINGLE -> TopRankHolder(itemView, onProfileClick)
            Type.USER_POINT_MULTIPLE -> HighlightRankPointsViewHolder(
                multipleItemView,
                brandColor
            )
            Type.COMMUNITY_POINT_MULTIPLE -> RankPointsViewHolder(multipleItemView)
            Type.USER_ATTRIBUTE_MULTIPLE -> HighlightRankViewHolder(
                multipleItemView,
                brandColor
            )
            Type.COMMUNITY_ATTRIBUTE_MULTIPLE -> RankViewHolder(multipleItemView)
            else -> LoadMoreViewHolder(makeLoaderView()) { nextPageListener?.onDismiss() }
        }
    }

    fun setFilters(filters: List<String>?) {
        this.filters = filters
    }

    fun getHeaderListener() = header

    // The loader row uses its layout id as view type
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LeaderboardRankItem.PlaceholderItem -> R.layout.item_rank_loader
        is LeaderboardRankItem.UserPointItemSingle -> Type.USER_POINT_SINGLE
        is LeaderboardRankItem.UserAttributeItemSingle -> Type.USER_ATTRIBUTE_SINGLE
        is LeaderboardRankItem.CommunityPointItemSingle -> Type.COMMUNITY_POINT_SINGLE
        is LeaderboardRankItem.CommunityAttributeItemSingle -> Type.COMMUNITY_ATTRIBUTE_SINGLE
        is LeaderboardRankItem.UserPointItemMultiple -> Type.USER_POINT_MULTIPLE
        is LeaderboardRankItem.UserAttributeItemMultiple -> Type.USER_ATTRIBUTE_MULTIPLE
        is LeaderboardRankItem.CommunityPointItemMultiple -> Type.COMMUNITY_POINT_MULTIPLE
        is LeaderboardRankItem.CommunityAttributeItemMultiple -> Type.COMMUNITY_ATTRIBUTE_MULTIPLE
        is LeaderboardRankItem.HeaderItem -> Type.HEADER
        else -> R.layout.item_rank_loader
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new RankExtra is built for every bind from the constructor's values and the current
        // filters, with its first argument left null; the apply blocks below set selectedRank on
        // this copy only, so setting it for one row cannot change another row's RankExtra.
        val rankExtra = RankExtra(
            null,
            rankExtra.currentUserRank,
            rankExtra.leaderboardId,
            rankExtra.leaderboardType,
            filters
        )

        // Each cast relies on getItemViewType having chosen this holder's Type from the same item
        // class; the header binds with leaderboard, which may still be null.
        when (val data = getItem(position)) {
            is LeaderboardRankItem.UserPointItemSingle -> (holder as HighlightedRankWithPointsHolder).bindHighlightedRankWithPoints(
                rankExtra.apply { selectedRank = data.rank },
                highlightCurrentUser
            )
            is LeaderboardRankItem.UserAttributeItemSingle -> (holder as HighlightedRankHolder).bindHighlightedRank(
                rankExtra.apply { selectedRank = data.rank },
                highlightCurrentUser
            )
            is LeaderboardRankItem.CommunityPointItemSingle -> (holder as TopRankWithPointsHolder).bindTopRankWithPoints(
                rankExtra.apply { selectedRank = data.rank },
                highlightCurrentUser
            )
            is LeaderboardRankItem.CommunityAttributeItemSingle -> (holder as TopRankHolder).bindTopRank(
                rankExtra.apply { selectedRank = data.rank },
                highlightCurrentUser
            )
            is LeaderboardRankItem.UserPointItemMultiple -> (holder as HighlightRankPointsViewHolder).bind(
                rankExtra.apply { selectedRank = data.rank },
                highlightCurrentUser
            )
            is LeaderboardRankItem.CommunityPointItemMultiple -> {
                (holder as RankPointsViewHolder).bind(
                    rankExtra.apply { selectedRank = data.rank },
                    highlightCurrentUser
                )
            }
            is LeaderboardRankItem.UserAttributeItemMultiple -> (holder as HighlightRankViewHolder).bind(
                rankExtra.apply { selectedRank = data.rank },
                highlightCurrentUser
            )
            is LeaderboardRankItem.CommunityAttributeItemMultiple -> (holder as RankViewHolder).bind(
                rankExtra.apply { selectedRank = data.rank },
                highlightCurrentUser
            )
            is LeaderboardRankItem.HeaderItem -> (holder as LeaderboardViewHolder).bind(leaderboard)
            else -> (holder as LoadMoreViewHolder).loadMore()
        }
    }

    private object RankDiffCallback : DiffUtil.ItemCallback<LeaderboardRankItem>() {
        /**
         * An old placeholder is never the same item as anything, so DiffUtil always drops it and
         * inserts whatever new row takes its place; all other items use whole-item equality.
         */
        override fun areItemsTheSame(oldItem: LeaderboardRankItem, newItem: LeaderboardRankItem): Boolean {
            return if (oldItem == LeaderboardRankItem.PlaceholderItem) false else oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LeaderboardRankItem,
            newItem: LeaderboardRankItem
        ): Boolean = oldItem.sortKey == newItem.sortKey
    }

    /**
     * HEADER through COMMUNITY_ATTRIBUTE_MULTIPLE fill 0 to 8; the placeholder uses a layout
     * resource id, which lies outside that range and reaches the else branch when holders are
     * created.
     */
    private object Type {
        const val HEADER = 0
        const val USER_POINT_SINGLE = 1
        const val USER_ATTRIBUTE_SINGLE = 2
        const val USER_POINT_MULTIPLE = 3
        const val USER_ATTRIBUTE_MULTIPLE = 4
        const val COMMUNITY_POINT_SINGLE = 5
        const val COMMUNITY_ATTRIBUTE_SINGLE = 6
        const val COMMUNITY_POINT_MULTIPLE = 7
        const val COMMUNITY_ATTRIBUTE_MULTIPLE = 8
    }
}
