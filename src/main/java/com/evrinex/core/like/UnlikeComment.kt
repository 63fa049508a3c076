/*
 * Removes a like from a comment by id, running the repository call on Dispatchers.IO and returning
 * the repository's ExecutionResult unchanged.
 */
package com.evrinex.core.like

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlikeComment(
    private val likesRepository: LikesRepository
) {
    suspend operator fun invoke(
        commentId: Int
    ): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        likesRepository.unlikeComment(commentId)
    }
}
