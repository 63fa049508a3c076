/*
 * Fetches one page of replies to a discussion comment, moving the repository call onto the IO
 * dispatcher.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDiscussionCommentReplies(private val repository: CommentRepository) {
    suspend operator fun invoke(
        discussionId: Int,
        parentHydraId: String?,
        page: Int,
    ): ExecutionResult<List<Comment>> {
        return withContext(Dispatchers.IO) {
            // parentHydraId is nullable and passed through unchanged; what null means is left to
            // the repository.
            repository.getDiscussionCommentReplies(discussionId, parentHydraId, page)
        }
    }
}
