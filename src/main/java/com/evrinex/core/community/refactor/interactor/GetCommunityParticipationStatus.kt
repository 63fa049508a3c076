/*
 * Reads the current user's participation status in one community from the communities repository
 * on the IO dispatcher.
 */
package com.evrinex.core.community.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.refactor.model.ParticipationStatus
import com.evrinex.core.community.refactor.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCommunityParticipationStatus(private val repository: CommunitiesRepository) {
    /**
     * The repository method getParticipationStatuses yields a single ParticipationStatus for the
     * given communityId.
     */
    suspend fun execute(communityId: Int): ExecutionResult<ParticipationStatus> =
        withContext(Dispatchers.IO) { repository.getParticipationStatuses(communityId) }
}
