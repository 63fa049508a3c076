/*
 * Fetches a page of positions for one rank of a leaderboard, runs the repository call on the IO
 * dispatcher and returns its result as is.
 */
package com.evrinex.core.leaderboards.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.core.leaderboards.repository.LeaderboardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPositions(
    private val leaderboardsRepository: LeaderboardsRepository
) {

    /**
     * All four arguments go to getPositionsByRankId in the same order, an empty filters list is
     * forwarded unchanged, and page is not checked here.
     */
    suspend fun execute(
        leaderboardId: String,
        rankId: Int,
        filters: List<String>,
        page: Int
    ): ExecutionResult<List<Position>> =
        withContext(Dispatchers.IO) {
            leaderboardsRepository.getPositionsByRankId(leaderboardId, rankId, filters, page)
        }
}
