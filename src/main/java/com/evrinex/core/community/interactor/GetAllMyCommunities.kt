package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllMyCommunities(private val repository: CommunitiesRepository) {


    /**
     * Switches to the context from Dispatchers.IO for the repository call and returns its result
     * unchanged.
     */
    suspend operator fun invoke(): ExecutionResult<List<Community>> = withContext(Dispatchers.IO) {
        repository.getAllMyCommunities()
    }
}
