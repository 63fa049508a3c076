/*
 * Looks up one discussion by its integer id, running the repository call on the IO dispatcher and
 * returning its result as is.
 */
package com.evrinex.core.discussions.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.discussions.repository.DiscussionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDiscussionById(private val repository: DiscussionsRepository) {

    /**
     * No check is made on the id before it reaches the repository.
     */
    suspend fun execute(discussionId: Int): ExecutionResult<Discussion> {
        return withContext(Dispatchers.IO) {
            repository.getDiscussionById(discussionId)
        }
    }
}
