/*
 * Loads one leaderboard by its String id from the repository, moves the call onto the IO
 * dispatcher and returns the ExecutionResult unchanged.
 */
package com.evrinex.core.leaderboards.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.repository.LeaderboardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLeaderboardById(
    private val leaderboardsRepository: LeaderboardsRepository
) {

    /**
     * Unlike the identity use cases, this one is called through execute rather than invoke.
     */
    suspend fun execute(id: String): ExecutionResult<Leaderboard> =
        withContext(Dispatchers.IO) {
            leaderboardsRepository.getLeaderboardById(id)
        }
}
