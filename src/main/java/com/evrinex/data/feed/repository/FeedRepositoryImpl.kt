/*
 * Fetches the feeds and feed filters from the service through apiCall. toResource maps each entity
 * to a core model. The paged feeds keep only their hydraCollection.
 */
package com.evrinex.data.feed.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.feed.refactor.model.FeedFilterItem
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.feed.repository.FeedRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

class FeedRepositoryImpl(
    private val evrinexService: EvrinexService
) : FeedRepository {

    /**
     * types names the event types to include and is passed to the service unchanged, alongside
     * page.
     */
    override fun generalFeed(page: Int, types: List<String>): ExecutionResult<List<FeedItem>> =
        apiCall { evrinexService.getGeneralFeed(page, types) }
            .toResource { it.hydraCollection.map { entity -> entity.toModel() } }

    override fun ownFeed(page: Int, types: List<String>): ExecutionResult<List<FeedItem>> =
        apiCall { evrinexService.getOwnFeed(page, types) }
            .toResource { it.hydraCollection.map { entity -> entity.toModel() } }

    /**
     * A single user's feed, selected by userId; no type filter is passed for it.
     */
    override fun userFeed(userId: Int, page: Int): ExecutionResult<List<FeedItem>> =
        apiCall { evrinexService.getUsersFeed(userId, page) }
            .toResource { it.hydraCollection.map { entity -> entity.toModel() } }

    /**
     * Filter items arrive as a plain list rather than a Hydra collection, so the list itself is
     * mapped.
     */
    override fun getFeedFilterItems(): ExecutionResult<List<FeedFilterItem>> =
        apiCall { evrinexService.getFeedFilterItems() }
            .toResource { it.map { entity -> entity.toModel() } }
}
