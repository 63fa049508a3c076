/*
 * Use case that loads one page through FeedRepository.ownFeed on the IO dispatcher. If the caller
 * omits types, it passes an empty list.
 */
package com.evrinex.core.feed.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.feed.repository.FeedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetOwnFeed(private val feedRepository: FeedRepository) {
    suspend fun execute(page: Int, types: List<String> = ArrayList()): ExecutionResult<List<FeedItem>> {
        return withContext(Dispatchers.IO) {
            return@withContext feedRepository.ownFeed(page, types)
        }
    }

}
