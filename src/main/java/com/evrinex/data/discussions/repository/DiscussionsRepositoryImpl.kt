/*
 * Fetches discussions from the service and maps each answer to core models. Every method wraps its
 * service call in apiCall, then turns the result into an ExecutionResult through toResource, whose
 * lambda maps the entity.
 */
package com.evrinex.data.discussions.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.discussions.model.DiscussionBody
import com.evrinex.core.discussions.repository.DiscussionsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.discussions.entity.toEntity

class DiscussionsRepositoryImpl(
    private val service: EvrinexService
) : DiscussionsRepository {

    /**
     * A list call keeps only the page's hydraCollection and maps each entity, so the pagination
     * and total count are not passed on.
     */
    override fun getAvailableDiscussions(page: Int): ExecutionResult<List<Discussion>> =
        apiCall { service.getAvailableDiscussions(page) }
            .toResource { it.hydraCollection.map { entity -> entity.toModel() } }

    /**
     * The same list mapping as above, filtered on the server by communityId.
     */
    override fun getDiscussionsByCommunityId(communityId: Int, page: Int): ExecutionResult<List<Discussion>> =
        apiCall { service.getDiscussionsByCommunityId(communityId, page) }
            .toResource { it.hydraCollection.map { entity -> entity.toModel() } }

    override fun getDiscussionById(discussionId: Int): ExecutionResult<Discussion> =
        apiCall { service.getDiscussionById(discussionId) }.toResource { it.toModel() }

    /**
     * Converts the core body with toEntity before sending it; the created discussion comes back
     * mapped to a core model.
     */
    override fun createDiscussion(body: DiscussionBody): ExecutionResult<Discussion> =
        apiCall { service.createDiscussion(body.toEntity()) }.toResource { it.toModel() }
}
