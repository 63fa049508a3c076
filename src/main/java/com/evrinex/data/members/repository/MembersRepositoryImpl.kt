/*
 * Fetches a community's members and maps them to Member models.
 */
package com.evrinex.data.members.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.members.model.Member
import com.evrinex.core.members.reposittory.MembersRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

class MembersRepositoryImpl(
    private val service: EvrinexService
) : MembersRepository {

    /**
     * Each member receives the collection's totalItemsCount, so callers can read the full count
     * from any item.
     */
    override fun getCommunityMembers(communityId: Int): ExecutionResult<List<Member>> =
        apiCall { service.getCommunityMembers(communityId) }
            .toResource { collection ->
                collection.hydraCollection.map { it.toModel(collection.totalItemsCount) }
            }
}
