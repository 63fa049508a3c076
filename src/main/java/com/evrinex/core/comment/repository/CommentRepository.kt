/*
 * Declares comment operations for tasks and discussions: short previews, paged lists, paged
 * replies under a parent id, sending a CommentRequestBody, and deleting a comment by id. Each one
 * returns its result wrapped in an ExecutionResult.
 */
package com.evrinex.core.comment.repository

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.model.CommentRequestBody
import com.evrinex.core.common.usecase.ExecutionResult

interface CommentRepository {
    /**
     * Preview calls take no page number, unlike the paged list calls.
     */
    fun getTaskCommentsPreview(taskId: Int): ExecutionResult<List<Comment>>
    fun getDiscussionCommentsPreview(discussionId: Int): ExecutionResult<List<Comment>>
    fun getTaskComments(taskId: Int, page: Int): ExecutionResult<List<Comment>>
    fun getDiscussionComments(discussionId: Int, page: Int): ExecutionResult<List<Comment>>
    /**
     * A null parentHydraId is allowed here, matching CommentRequestBody.
     */
    fun getTaskCommentReplies(taskId: Int, parentHydraId: String?, page: Int): ExecutionResult<List<Comment>>
    fun getDiscussionCommentReplies(discussionId: Int, parentHydraId: String?, page: Int): ExecutionResult<List<Comment>>
    fun sendCommentToTask(taskId: Int, body: CommentRequestBody): ExecutionResult<Comment>
    fun sendCommentToDiscussion(discussionId: Int, body: CommentRequestBody): ExecutionResult<Comment>
    fun deleteComment(commentId: Int): ExecutionResult<Unit>
}
