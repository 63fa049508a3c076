/*
 * Fetches one page of replies to a task comment, running the repository call on the IO dispatcher
 * and returning its result as is.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTaskCommentReplies(private val repository: CommentRepository) {
    suspend operator fun invoke(
        taskId: Int,
        parentHydraId: String?,
        page: Int,
    ): ExecutionResult<List<Comment>> {
        return withContext(Dispatchers.IO) {
            // parentHydraId may be null and is forwarded without checks.
            repository.getTaskCommentReplies(taskId, parentHydraId, page)
        }
    }
}
