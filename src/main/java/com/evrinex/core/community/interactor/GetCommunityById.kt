package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.repository.CommunitiesRepository
import fd.u0_2
import fd.withContext

class GetCommunityById(private val repository: CommunitiesRepository) {


    /**
     * Called through execute, not invoke; the lookup still runs in the context from u0_2.b().
     */
    suspend fun execute(communityId: Int): ExecutionResult<Community> =
        withContext(u0_2.b()) {
            repository.getCommunityById(communityId = communityId)
        }
}
