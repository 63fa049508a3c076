/*
 * Posts a comment to a task by passing the task id and request body to the repository while
 * running on the IO dispatcher.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.model.CommentRequestBody
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCommentToTask(private val repository: CommentRepository) {

    suspend operator fun invoke(taskId: Int, body: CommentRequestBody): ExecutionResult<Comment> {
        // The repository's result is returned unchanged; nothing is retried or mapped here.
        return withContext(Dispatchers.IO) {
            repository.sendCommentToTask(taskId, body)
        }
    }
}
