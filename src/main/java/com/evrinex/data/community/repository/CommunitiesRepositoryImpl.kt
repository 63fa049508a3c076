/*
 * Implements CommunitiesRepository by running each EvrinexService call inside apiCall and
 * converting the result into core models through toResource. List endpoints unwrap the response's
 * hydraCollection field and convert each element with toModel, while single-item endpoints convert
 * the whole response body.
 */
package com.evrinex.data.community.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.model.ParticipationStatus
import com.evrinex.core.community.repository.CommunitiesRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

/**
 * Holds no state of its own, so each result depends only on the injected service and the arguments
 * passed in.
 */
class CommunitiesRepositoryImpl(private val service: EvrinexService) : CommunitiesRepository {

    /**
     * Unlike getMyCommunities, this passes no page argument to the service.
     */
    override fun getAllMyCommunities(): ExecutionResult<List<Community>> =
        apiCall { service.getAllMyCommunities() }
            .toResource { it.hydraCollection.map { it.toModel() } }

    /**
     * The page number goes to the service unchanged, and no paging bounds are checked here.
     */
    override fun getAvailableCommunities(page: Int): ExecutionResult<List<Community>> =
        apiCall { service.getAvailableCommunities(page) }
            .toResource { it.hydraCollection.map { it.toModel() } }

    override fun getCommunityById(communityId: Int): ExecutionResult<Community> =
        apiCall { service.getCommunityById(communityId) }
            .toResource { it.toModel() }

    override fun getMyCommunities(page: Int): ExecutionResult<List<Community>> =
        apiCall { service.getMyCommunities(page) }
            .toResource { it.hydraCollection.map { it.toModel() } }

    override fun getParticipationStatuses(communityId: Int): ExecutionResult<ParticipationStatus> =
        apiCall { service.getParticipationStatuses(communityId) }
            .toResource { it.toModel() }

    override fun getUsersCommunities(userId: Int, page: Int): ExecutionResult<List<Community>> =
        apiCall { service.getUsersCommunities(userId, page) }
            .toResource { it.hydraCollection.map { it.toModel() } }

    override fun joinToCommunity(communityId: Int): ExecutionResult<ParticipationStatus> =
        apiCall { service.joinToCommunity(communityId) }
            .toResource { it.toModel() }

    /**
     * The response body is discarded, and the mapped value is always Unit.
     */
    override fun leaveCommunity(communityId: Int): ExecutionResult<Unit> =
        apiCall { service.leaveCommunity(communityId) }.toResource { Unit }

}
