package com.evrinex.core.widget.model

import com.evrinex.core.profile.refactor.Profile

/**
 * One leader of a leaders widget: value is an Int when it is whole, else a Double.
 */
data class LeaderboardData(
    val user: Profile?,
    val rank: Int,
    val totalPoints: String,
    val value: Number,
    val leaderboard: RankingLeaderboard?
)
