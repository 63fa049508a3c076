/*
 * Shows leaderboard entries in a list, and each row is drawn by LeaderboardViewHolder with the
 * shared ConfigurationsManager. Submitted lists are diffed by LeaderboardDiffCallback, and every
 * bind passes the adapter-wide highlightCurrentUser flag along with the entry.
 */
package app.home.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.avon.android.canada.R
import com.evrinex.core.widget.model.LeaderboardData
import com.evrinex.data.config.manager.ConfigurationsManager
import app.widget.holder.LeaderboardViewHolder

class LeaderboardAdapter(
    private val context: Context,
    private val configurationManager: ConfigurationsManager,
    private val highlightCurrentUser: Boolean,
) : ListAdapter<LeaderboardData, LeaderboardViewHolder>(LeaderboardDiffCallback()) {

    /**
     * The flag is fixed when the adapter is constructed, so turning the highlight on or off needs
     * a new adapter.
     */
    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindLeaderboard(item, highlightCurrentUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        // Inflates with the constructor's context rather than the parent's, so rows take on that
        // context's theme.
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_ranking_leaderboard, parent, false)
        return LeaderboardViewHolder(view, configurationManager)
    }


    /**
     * Rank sets identity; content is compared on the whole entry, so a different entry moving
     * into a rank, or changed points at the same rank, rebinds its row.
     */
    class LeaderboardDiffCallback : DiffUtil.ItemCallback<LeaderboardData>() {
        override fun areItemsTheSame(oldItem: LeaderboardData, newItem: LeaderboardData): Boolean {
            return oldItem.rank == newItem.rank
        }

        override fun areContentsTheSame(oldItem: LeaderboardData, newItem: LeaderboardData): Boolean {
            return oldItem == newItem
        }
    }

}
