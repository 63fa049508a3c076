package com.evrinex.core.leaderboards.refactor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a rank row needs besides its rank: the leaderboard it belongs to, the current user's rank
 * and the community filters in force. selectedRank is the rank the row shows.
 */
@Parcelize
data class RankExtra(
    var selectedRank: Rank? = null,
    val currentUserRank: Rank? = null,
    val leaderboardId: String,
    val leaderboardType: Leaderboard.LeaderboardType,
    val communityFilters: List<String>? = null
) : Parcelable
