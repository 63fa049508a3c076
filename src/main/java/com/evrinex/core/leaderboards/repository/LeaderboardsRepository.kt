/*
 * Contract for reading leaderboards, the ranks of a leaderboard, and the positions within one
 * rank; every call returns an ExecutionResult. The list calls take a page number. Rank and
 * position queries also take an optional list of filter strings.
 */
package com.evrinex.core.leaderboards.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.core.leaderboards.refactor.model.Rank

interface LeaderboardsRepository {
    fun getLeaderboardById(leaderboardId: String): ExecutionResult<Leaderboard>

    fun getLeaderboards(page: Int): ExecutionResult<List<Leaderboard>>

    fun getPositionsByRankId(
        leaderboardId: String,
        rankId: Int,
        filters: List<String>?,
        page: Int
    ): ExecutionResult<List<Position>>

    fun getRanksByLeaderboardId(
        leaderboardId: String,
        filters: List<String>?,
        page: Int
    ): ExecutionResult<List<Rank>>
}
