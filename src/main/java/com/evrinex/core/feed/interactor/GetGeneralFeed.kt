/*
 * Use case that loads one page of the general feed, filtered by a list of type strings. It runs
 * the repository call on the IO dispatcher and returns that call's ExecutionResult unchanged.
 */
package com.evrinex.core.feed.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.feed.repository.FeedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetGeneralFeed(private val feedRepository: FeedRepository) {
    suspend fun execute(page: Int, types: List<String>): ExecutionResult<List<FeedItem>> {
        return withContext(Dispatchers.IO) {
            return@withContext feedRepository.generalFeed(page, types)
        }
    }

}
