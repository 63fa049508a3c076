/*
 * Loads a page of ranks for a leaderboard from the repository on the IO dispatcher, forwards the
 * filters and returns the ExecutionResult untouched.
 */
package com.evrinex.core.leaderboards.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.refactor.model.Rank
import com.evrinex.core.leaderboards.repository.LeaderboardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRanks(
    private val leaderboardsRepository: LeaderboardsRepository
) {

    /**
     * The id here is the leaderboard id, and id, filters and page keep their order when passed to
     * getRanksByLeaderboardId.
     */
    suspend fun execute(
        id: String,
        filters: List<String>,
        page: Int
    ): ExecutionResult<List<Rank>> =
        withContext(Dispatchers.IO) {
            leaderboardsRepository.getRanksByLeaderboardId(id, filters, page)
        }
}
