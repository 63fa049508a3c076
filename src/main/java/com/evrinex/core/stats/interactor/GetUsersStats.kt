/*
 * Fetches one user's Stats by delegating to StatsRepository.
 */
package com.evrinex.core.stats.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.stats.refactor.model.Stats
import com.evrinex.core.stats.repository.StatsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUsersStats(private val repository: StatsRepository) {

    suspend fun execute(userId: Int): ExecutionResult<Stats> {
        // Moves the non-suspending repository call onto the IO dispatcher so it does not block the
        // caller's thread.
        return withContext(Dispatchers.IO) { repository.getUsersStats(userId) }
    }
}
