/*
 * Loads every community group from the communities repository on the IO dispatcher.
 */
package com.evrinex.core.community.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.refactor.model.CommunityGroup
import com.evrinex.core.community.refactor.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCommunityGroups(private val repository: CommunitiesRepository) {
    /**
     * Takes no filter or page, so each call asks the repository for the full list returned by
     * getAllCommunityGroups.
     */
    suspend fun execute(): ExecutionResult<List<CommunityGroup>> =
        withContext(Dispatchers.IO) { repository.getAllCommunityGroups() }
}
