package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.ParticipationStatus
import com.evrinex.core.community.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCommunityParticipationStatus(
    private val repository: CommunitiesRepository
) {


    /**
     * Delegates to getParticipationStatuses in the Dispatchers.IO context; the result type gives one
     * ParticipationStatus per communityId.
     */
    suspend fun execute(communityId: Int): ExecutionResult<ParticipationStatus> = withContext(Dispatchers.IO) {
        repository.getParticipationStatuses(communityId)
    }
}
