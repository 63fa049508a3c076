/*
 * Removes a like from a discussion by id, switching to the IO dispatcher for the repository call
 * and returning its ExecutionResult as is.
 */
package com.evrinex.core.like

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlikeDiscussion(
    private val likesRepository: LikesRepository
) {
    suspend operator fun invoke(
        discussionId: Int
    ): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        likesRepository.unlikeDiscussion(discussionId)
    }
}
