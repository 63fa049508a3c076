/*
 * Removes a like from a message by id, running the non-suspending repository call on
 * Dispatchers.IO and passing its ExecutionResult back.
 */
package com.evrinex.core.like

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlikeMessage(
    private val likesRepository: LikesRepository
) {
    suspend operator fun invoke(
        messageId: Int
    ): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        likesRepository.unlikeMessage(messageId)
    }
}
