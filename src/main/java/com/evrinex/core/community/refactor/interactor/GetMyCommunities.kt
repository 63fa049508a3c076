/*
 * Fetches one page of the communities tied to the current user from the repository on the IO
 * dispatcher.
 */
package com.evrinex.core.community.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.refactor.model.Community
import com.evrinex.core.community.refactor.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyCommunities(private val repository: CommunitiesRepository) {
    /**
     * The page number goes to getMyCommunities unchanged, so the start index and page size are set
     * by the repository.
     */
    suspend fun execute(page: Int): ExecutionResult<List<Community>> = withContext(Dispatchers.IO) {
        repository.getMyCommunities(page)
    }
}
