/*
 * Carries one leaderboard entry and converts it to the core LeaderboardData model, mapping the
 * nested profile and leaderboard entities and normalising points and value.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.LeaderboardData
import com.evrinex.data.profile.refactor.ProfileEntity

data class LeaderboardDataEntity(
    val user: ProfileEntity?,
    val rank: Int,
    val totalPoints: String?,
    val value: Double,
    val leaderboard: RankingLeaderboardEntity?,
) {
    // Returns an Int when the value has no fractional part, else the Double itself.
    private fun defineValue(value: Double): Number {
        val intPart = value.toInt()
        // For 12.0, intPart is 12 and the difference is 0.0, so the Int 12 is returned; for 12.5
        // the difference is 0.5, so 12.5 stays a Double.
        val isInt = value - intPart == 0.0
        return if (isInt) intPart else value
    }

    /**
     * A null totalPoints becomes the string "0", while a null user or leaderboard stays null.
     */
    fun toModel() = LeaderboardData(
        user = user?.toModel(),
        rank = rank,
        totalPoints = totalPoints ?: "0",
        value = defineValue(value),
        leaderboard = leaderboard?.toModel()
    )
}
