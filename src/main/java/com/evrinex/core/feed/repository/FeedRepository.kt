/*
 * Declares how feeds load. General and own feeds take a page and type strings, a user feed takes
 * an id and page, and filter options load separately.
 */
package com.evrinex.core.feed.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.feed.refactor.model.FeedFilterItem
import com.evrinex.core.feed.refactor.model.FeedItem

interface FeedRepository {
    fun generalFeed(page: Int, types: List<String>): ExecutionResult<List<FeedItem>>
    fun ownFeed(page: Int, types: List<String>): ExecutionResult<List<FeedItem>>
    fun userFeed(userId: Int, page: Int): ExecutionResult<List<FeedItem>>
    fun getFeedFilterItems(): ExecutionResult<List<FeedFilterItem>>
}
