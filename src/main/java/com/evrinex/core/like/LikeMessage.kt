/*
 * Likes a message by id, running the non-suspending repository call on the IO dispatcher and
 * passing its ExecutionResult straight back.
 */
package com.evrinex.core.like

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeMessage(
    private val likesRepository: LikesRepository
) {
    suspend operator fun invoke(
        messageId: Int
    ): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        likesRepository.likeMessage(messageId)
    }
}
