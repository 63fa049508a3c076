/*
 * Fetches a discussion's comment preview on the IO dispatcher; unlike the paged loaders, it takes
 * only the discussion id.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDiscussionCommentsPreview(private val repository: CommentRepository) {
    suspend operator fun invoke(discussionId: Int): ExecutionResult<List<Comment>> {
        // The non-suspending repository call runs on an IO thread, not on the caller's thread.
        return withContext(Dispatchers.IO) {
            repository.getDiscussionCommentsPreview(discussionId)
        }
    }
}
