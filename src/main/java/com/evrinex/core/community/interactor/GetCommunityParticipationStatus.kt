package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.ParticipationStatus
import com.evrinex.core.community.repository.CommunitiesRepository
import fd.u0_2
import fd.withContext

class GetCommunityParticipationStatus(
    private val repository: CommunitiesRepository
) {


    /**
     * Delegates to getParticipationStatuses in the u0_2.b() context; the result type gives one
     * ParticipationStatus per communityId.
     */
    suspend fun execute(communityId: Int): ExecutionResult<ParticipationStatus> = withContext(u0_2.b()) {
        repository.getParticipationStatuses(communityId)
    }
}
