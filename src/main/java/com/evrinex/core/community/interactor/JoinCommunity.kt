/*
 * Joins the profile to a community by id on the IO dispatcher and returns the repository's
 * resulting participation status.
 */
package com.evrinex.core.community.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.ParticipationStatus
import com.evrinex.core.community.repository.CommunitiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case to join to community
 */
class JoinCommunity(private val repository: CommunitiesRepository) {

    /**
     * The status is passed through as the repository reports it.
     */
    suspend fun execute(communityId: Int): ExecutionResult<ParticipationStatus> = withContext(Dispatchers.IO) {
        repository.joinToCommunity(communityId)
    }
}
