/*
 * Loads one page of a discussion's comments from the repository on the IO dispatcher and returns
 * its ExecutionResult unchanged.
 */
package com.evrinex.core.comment.interactor

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDiscussionComments(private val repository: CommentRepository) {
    suspend operator fun invoke(discussionId: Int, page: Int): ExecutionResult<List<Comment>> {
        // withContext suspends the caller until the repository returns, then resumes on the
        // caller's dispatcher.
        return withContext(Dispatchers.IO) { repository.getDiscussionComments(discussionId, page) }
    }
}
