/*
 * Asks the communities repository, on the IO dispatcher, to join the given community.
 */
package com.evrinex.core.community.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.refactor.model.ParticipationStatus
import com.evrinex.core.community.refactor.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JoinCommunity(private val repository: CommunitiesRepository) {
    /**
     * Returns the ParticipationStatus from joinToCommunity, so callers get the new status without
     * a separate status query.
     */
    suspend fun execute(communityId: Int): ExecutionResult<ParticipationStatus> =
        withContext(Dispatchers.IO) { repository.joinToCommunity(communityId) }
}
