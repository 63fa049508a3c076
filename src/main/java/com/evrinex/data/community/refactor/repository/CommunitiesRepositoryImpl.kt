/*
 * Implements the core communities repository over the injected EvrinexService. Each method wraps
 * one service call in apiCall, then uses toResource to convert the response entity into a core
 * model. Collection endpoints map every element of hydraCollection, and single-entity endpoints
 * call toModel directly. No state is shared beyond the service.
 */
package com.evrinex.data.community.refactor.repository

import com.evrinex.core.community.refactor.repository.CommunitiesRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.community.refactor.entity.CommunityEntity
import com.evrinex.data.community.refactor.entity.CommunityGroupEntity

class CommunitiesRepositoryImpl(
    private val service: EvrinexService
) : CommunitiesRepository {

    override fun getAllCommunityGroups() = apiCall {
        service.getCommunityGroups()
    }.toResource {
        it.hydraCollection.map(CommunityGroupEntity::toModel)
    }

    override fun getCommunityById(communityId: Int) = apiCall {
        service.getCommunityById(communityId)
    }.toResource {
        it.toModel()
    }

    /**
     * The page number is forwarded unchanged; no paging state is kept here.
     */
    override fun getMyCommunities(page: Int) = apiCall {
        service.getMyCommunities(page)
    }.toResource {
        it.hydraCollection.map(CommunityEntity::toModel)
    }

    override fun getParticipationStatuses(communityId: Int) = apiCall {
        service.getParticipationStatuses(communityId)
    }.toResource {
        it.toModel()
    }

    override fun joinToCommunity(communityId: Int) = apiCall {
        service.joinToCommunity(communityId)
    }.toResource {
        it.toModel()
    }

    override fun leaveCommunity(communityId: Int) = apiCall {
        service.leaveCommunity(communityId)
    }.toResource {
        // The leave response body is discarded, so only the outcome of the call carries
        // information.
        Unit
    }
}
