/*
 * Leaves a community by id, running the repository call on the IO dispatcher.
 */
package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case to leave the community
 */
class LeaveCommunity(private val repository: CommunitiesRepository) {

    /**
     * Only success or failure comes back, as an ExecutionResult carrying Unit.
     */
    suspend fun execute(communityId: Int): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        repository.leaveCommunity(communityId)
    }
}
