/*
 * Loads a task's comment preview from the repository on the IO dispatcher; unlike the paged
 * loader, it takes no page number.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTaskCommentsPreview(private val repository: CommentRepository) {

    suspend operator fun invoke(taskId: Int): ExecutionResult<List<Comment>> {
        // Switching to IO keeps the repository work off the caller's thread, and its result passes
        // straight back.
        return withContext(Dispatchers.IO) {
            repository.getTaskCommentsPreview(taskId)
        }
    }
}
