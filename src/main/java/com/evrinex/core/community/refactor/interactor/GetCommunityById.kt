/*
 * Loads a single community by its id through the communities repository, run on the IO dispatcher.
 */
package com.evrinex.core.community.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.refactor.model.Community
import com.evrinex.core.community.refactor.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCommunityById(private val repository: CommunitiesRepository) {
    /**
     * The id goes to getCommunityById unchanged, so any lookup rules belong to the repository.
     */
    suspend fun execute(communityId: Int): ExecutionResult<Community> =
        withContext(Dispatchers.IO) { repository.getCommunityById(communityId) }
}
