package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.repository.CommunitiesRepository
import fd.u0_2
import fd.withContext

class GetAllMyCommunities(private val repository: CommunitiesRepository) {


    /**
     * Switches to the context from u0_2.b() for the repository call and returns its result
     * unchanged.
     */
    suspend operator fun invoke(): ExecutionResult<List<Community>> = withContext(u0_2.b()) {
        repository.getAllMyCommunities()
    }
}
