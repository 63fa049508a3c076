/*
 * Use case that loads one page of the feed for the given user id through FeedRepository.userFeed.
 * It switches to the IO dispatcher and passes that call's ExecutionResult through unchanged.
 */
package com.evrinex.core.feed.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.feed.repository.FeedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUsersFeed(private val feedRepository: FeedRepository) {
    suspend fun execute(userId: Int, page: Int): ExecutionResult<List<FeedItem>> {
        return withContext(Dispatchers.IO) {
            return@withContext feedRepository.userFeed(userId, page)
        }
    }

}
