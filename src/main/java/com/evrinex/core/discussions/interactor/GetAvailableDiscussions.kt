/*
 * Fetches one page of available discussions from the repository, running the call on the IO
 * dispatcher while the caller suspends.
 */
package com.evrinex.core.discussions.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.discussions.repository.DiscussionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAvailableDiscussions(private val repository: DiscussionsRepository) {

    /**
     * The page number is passed through unchecked, so its base and valid range are set by the
     * repository.
     */
    suspend fun execute(page: Int): ExecutionResult<List<Discussion>> {
        return withContext(Dispatchers.IO) {
            repository.getAvailableDiscussions(page)
        }
    }
}
