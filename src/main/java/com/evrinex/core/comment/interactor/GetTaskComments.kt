/*
 * Loads one page of a task's comments by delegating to the repository on the IO dispatcher.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTaskComments(private val repository: CommentRepository) {

    suspend operator fun invoke(taskId: Int, page: Int): ExecutionResult<List<Comment>> {
        // The repository call runs off the caller's thread, and its ExecutionResult is returned
        // unchanged.
        return withContext(Dispatchers.IO) {
            repository.getTaskComments(taskId, page)
        }
    }
}
