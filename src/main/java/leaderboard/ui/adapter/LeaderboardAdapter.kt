/*
 * Shows a paged leaderboard as points rows, rank rows and a loader row in a RecyclerView.
 * getItemViewType maps each LeaderboardItem class to a Type, onCreateViewHolder builds the holder
 * for that Type, and onBindViewHolder casts back by the same class, so all three must stay in
 * step. The loader row's callback forwards to onNextPageListener so the owner can fetch the next
 * page.
 */
package leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import leaderboard.LeaderboardPointsViewHolder
import leaderboard.LeaderboardRankViewHolder
import app.filter.callbacks.DismissListener
import com.avon.android.canada.R
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import org.koin.core.component.KoinComponent
import kotlin.LazyThreadSafetyMode
import leaderboard.items.LeaderboardItem
import app.ui.ConfigStyleProvider

class LeaderboardAdapter(
    private val onNextPageListener: DismissListener,
    private val onProfileClick: (id: Int) -> Unit
) : ListAdapter<LeaderboardItem, RecyclerView.ViewHolder>(
    LeaderboardDiffCallback
), KoinComponent {

    /**
     * Resolved from Koin on first access without locking; nameLabel reads it during construction,
     * so Koin must already hold a TranslationsManager when this adapter is created.
     */
    private val translationsManager: TranslationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<TranslationsManager>(TranslationsManager::class, null, null)
    }

    /**
     * Resolved the first time a points or rank holder is built, then shared by every such holder.
     */
    private val styleUtils: ConfigStyleProvider by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ConfigStyleProvider>(ConfigStyleProvider::class, null, null)
    }

    /**
     * Read once and handed to each points and rank holder as a fixed String, so later translation
     * changes are not reflected in new rows.
     */
    private val nameLabel: String = translationsManager.getTranslationValueByKey(R.string.label_name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        fun makeItemView() = LayoutInflater.from(parent.context).inflate(
            R.layout.item_leaderboard,
            parent,
            false
        )

        fun makeLoaderView() = LayoutInflater.from(parent.context).inflate(
            R.layout.item_leaderboard_loader,
            parent,
            false
        )

        return when (viewType) {
            Type.POINTS -> LeaderboardPointsViewHolder(
                makeItemView(),
                nameLabel,
                styleUtils,
                onProfileClick
            )
            Type.RANK -> LeaderboardRankViewHolder(
                makeItemView(),
                nameLabel,
                styleUtils,
                onProfileClick
            )
            else -> LoadMoreViewHolder(makeLoaderView()) { onNextPageListener.onDismiss() }
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LeaderboardItem.Loader -> Type.LOADER
        is LeaderboardItem.Points -> Type.POINTS
        is LeaderboardItem.Rank -> Type.RANK
    }

    /**
     * The casts succeed only because getItemViewType chose this holder's Type from the same item
     * class; a Loader row calls loadMore, and its holder's creation callback forwards to
     * onNextPageListener.onDismiss().
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val data = getItem(position)) {
            is LeaderboardItem.Rank -> (holder as LeaderboardRankViewHolder).bindItem(data)
            is LeaderboardItem.Points -> (holder as LeaderboardPointsViewHolder).bindItem(data)
            is LeaderboardItem.Loader -> (holder as LoadMoreViewHolder).loadMore()
        }
    }

    object LeaderboardDiffCallback : DiffUtil.ItemCallback<LeaderboardItem>() {
        /**
         * Whole-item equality serves as identity, so DiffUtil treats any changed item as a removal
         * plus an insertion; the sort-key check below runs only for pairs already equal.
         */
        override fun areItemsTheSame(
            oldItem: LeaderboardItem,
            newItem: LeaderboardItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: LeaderboardItem,
            newItem: LeaderboardItem
        ): Boolean = oldItem.getSortKey() == newItem.getSortKey()
    }

    private object Type {
        const val POINTS = 1
        const val RANK = 2
        const val LOADER = 3
    }
}
