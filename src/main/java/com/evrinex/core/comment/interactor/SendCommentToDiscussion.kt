/*
 * Posts a comment to a discussion by handing the discussion id and request body to the repository
 * while running on the IO dispatcher.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.model.CommentRequestBody
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCommentToDiscussion(private val repository: CommentRepository) {

    suspend operator fun invoke(discussionId: Int, body: CommentRequestBody): ExecutionResult<Comment> {
        // The repository's ExecutionResult is returned as is; no mapping or error handling happens
        // here.
        return withContext(Dispatchers.IO) {
            repository.sendCommentToDiscussion(discussionId, body)
        }
    }
}
