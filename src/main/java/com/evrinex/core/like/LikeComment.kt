/*
 * Likes a comment by id, moving the non-suspending repository call onto the IO dispatcher and
 * returning its ExecutionResult unchanged.
 */
package com.evrinex.core.like

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeComment(
    private val likesRepository: LikesRepository
) {
    suspend operator fun invoke(
        commentId: Int
    ): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        likesRepository.likeComment(commentId)
    }
}
