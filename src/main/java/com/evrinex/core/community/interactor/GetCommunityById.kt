package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCommunityById(private val repository: CommunitiesRepository) {


    /**
     * Called through execute, not invoke; the lookup still runs in the context from Dispatchers.IO.
     */
    suspend fun execute(communityId: Int): ExecutionResult<Community> =
        withContext(Dispatchers.IO) {
            repository.getCommunityById(communityId = communityId)
        }
}
