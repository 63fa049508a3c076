/*
 * Matches LeaderboardData entries by user id for DiffUtil, and treats matched entries as changed
 * only when they are unequal.
 */
package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.widget.model.LeaderboardData

class LeaderboardDiffCallback : DiffUtil.ItemCallback<LeaderboardData>() {
    override fun areItemsTheSame(oldItem: LeaderboardData, newItem: LeaderboardData): Boolean {
        // Two entries whose users are both null count as the same item.
        return oldItem.user?.id == newItem.user?.id
    }

    override fun areContentsTheSame(oldItem: LeaderboardData, newItem: LeaderboardData): Boolean {
        return oldItem == newItem
    }

}
