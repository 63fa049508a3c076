/*
 * Contract for community data access in which every call returns an ExecutionResult directly
 * instead of an Observable, so the outcome is available when the call returns.
 */
package com.evrinex.core.community.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.refactor.model.Community
import com.evrinex.core.community.refactor.model.CommunityGroup
import com.evrinex.core.community.refactor.model.ParticipationStatus

interface CommunitiesRepository {
    /**
     * page defaults to 0 when a caller omits it.
     */
    fun getMyCommunities(page: Int = 0): ExecutionResult<List<Community>>
    fun getCommunityById(communityId: Int): ExecutionResult<Community>
    /**
     * Joining returns the resulting ParticipationStatus, but leaving returns only Unit, so the
     * status after leaving has to come from getParticipationStatuses.
     */
    fun joinToCommunity(communityId: Int): ExecutionResult<ParticipationStatus>
    fun leaveCommunity(communityId: Int): ExecutionResult<Unit>
    fun getParticipationStatuses(communityId: Int): ExecutionResult<ParticipationStatus>
    fun getAllCommunityGroups(): ExecutionResult<List<CommunityGroup>>
}
