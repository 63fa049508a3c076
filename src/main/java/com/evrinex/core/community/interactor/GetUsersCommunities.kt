/*
 * Fetches one page of communities for a given user id, forwarding both arguments unchanged to the
 * repository on the IO dispatcher.
 */
package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case to get user communities by user id
 */
class GetUsersCommunities(private val repository: CommunitiesRepository) {

    /**
     * No bounds check on userId or page happens here.
     */
    suspend fun execute(userId: Int, page: Int): ExecutionResult<List<Community>> = withContext(Dispatchers.IO) {
        repository.getUsersCommunities(userId, page)
    }
}
