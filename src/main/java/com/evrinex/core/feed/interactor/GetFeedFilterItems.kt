/*
 * Use case that fetches the feed filter items from FeedRepository. It runs the repository call on
 * the IO dispatcher, so callers on other dispatchers are not blocked while it runs.
 */
package com.evrinex.core.feed.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.feed.refactor.model.FeedFilterItem
import com.evrinex.core.feed.repository.FeedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFeedFilterItems(private val feedRepository: FeedRepository) {
    suspend fun execute(): ExecutionResult<List<FeedFilterItem>> {
        return withContext(Dispatchers.IO) {
            return@withContext feedRepository.getFeedFilterItems()
        }
    }

}
