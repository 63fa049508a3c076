/*
 * Fetches one page of communities for the current profile by passing the page number straight to
 * the repository on the IO dispatcher.
 */
package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case to get my communities, communities profile belongs to
 */
class GetMyCommunities(private val repository: CommunitiesRepository) {

    /**
     * The repository's result is returned unchanged.
     */
    suspend fun execute(page: Int): ExecutionResult<List<Community>> = withContext(Dispatchers.IO) {
        repository.getMyCommunities(page)
    }
}
