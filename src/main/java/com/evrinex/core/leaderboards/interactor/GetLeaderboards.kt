/*
 * Requests one page of leaderboards from the repository on the IO dispatcher and returns the
 * ExecutionResult as it comes back.
 */
package com.evrinex.core.leaderboards.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.repository.LeaderboardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLeaderboards(
    private val leaderboardsRepository: LeaderboardsRepository
) {

    /**
     * No bounds are applied to page here, so a zero or negative value reaches the repository as
     * given.
     */
    suspend fun execute(page: Int): ExecutionResult<List<Leaderboard>> =
        withContext(Dispatchers.IO) {
            leaderboardsRepository.getLeaderboards(page)
        }
}
