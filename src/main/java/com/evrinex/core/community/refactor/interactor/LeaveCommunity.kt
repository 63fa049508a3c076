/*
 * Asks the communities repository, on the IO dispatcher, to leave the given community.
 */
package com.evrinex.core.community.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.refactor.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LeaveCommunity(private val repository: CommunitiesRepository) {
    /**
     * The result holds Unit, so apart from its outcome it carries no data back to the caller.
     */
    suspend fun execute(communityId: Int): ExecutionResult<Unit> =
        withContext(Dispatchers.IO) { repository.leaveCommunity(communityId) }
}
