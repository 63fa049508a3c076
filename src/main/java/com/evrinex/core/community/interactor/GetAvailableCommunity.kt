/*
 * Fetches one page of available communities by running the repository call in the Dispatchers.IO
 * context.
 */
package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAvailableCommunity(private val repository: CommunitiesRepository) {


    /**
     * page is passed on unchecked, and the repository's result is returned unchanged.
     */
    suspend operator fun invoke(page: Int): ExecutionResult<List<Community>> = withContext(Dispatchers.IO) {
        repository.getAvailableCommunities(page)
    }
}
