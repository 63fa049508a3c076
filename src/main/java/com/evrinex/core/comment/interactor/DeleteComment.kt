/*
 * Deletes a comment through the repository on the IO dispatcher, so any coroutine can call it.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteComment(private val repository: CommentRepository) {
    suspend operator fun invoke(commentId: Int): ExecutionResult<Unit> {
        // The repository's ExecutionResult is returned unchanged.
        return withContext(Dispatchers.IO) { repository.deleteComment(commentId) }
    }
}
