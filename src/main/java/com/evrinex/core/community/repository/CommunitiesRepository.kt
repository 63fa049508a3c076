/*
 * Contract for reading and changing community membership; every call returns an ExecutionResult.
 * All list calls except getAllMyCommunities take a page number. Joining returns the resulting
 * participation status, and leaving returns Unit.
 */
package com.evrinex.core.community.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.model.ParticipationStatus

interface CommunitiesRepository {
    fun getAllMyCommunities(): ExecutionResult<List<Community>>
    fun getAvailableCommunities(page: Int): ExecutionResult<List<Community>>
    fun getCommunityById(communityId: Int): ExecutionResult<Community>
    fun getMyCommunities(page: Int): ExecutionResult<List<Community>>
    fun getParticipationStatuses(communityId: Int): ExecutionResult<ParticipationStatus>
    fun getUsersCommunities(userId: Int, page: Int): ExecutionResult<List<Community>>
    fun joinToCommunity(communityId: Int): ExecutionResult<ParticipationStatus>
    fun leaveCommunity(communityId: Int): ExecutionResult<Unit>
}
