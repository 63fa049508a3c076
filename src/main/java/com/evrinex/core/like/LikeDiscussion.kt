/*
 * Likes a discussion by id, switching to Dispatchers.IO for the repository call and handing back
 * the repository's ExecutionResult as is.
 */
package com.evrinex.core.like

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeDiscussion(
    private val likesRepository: LikesRepository
) {
    suspend operator fun invoke(
        discussionId: Int
    ): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        likesRepository.likeDiscussion(discussionId)
    }
}
