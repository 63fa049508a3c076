/*
 * Implements the comment repository for discussions and tasks by forwarding each request to the
 * injected service. Every method runs its service call inside apiCall and converts the result with
 * toResource, whose lambda turns response entities into core models. List responses are read from
 * their hydraCollection, and each entry is mapped with toModel. The class holds no state besides
 * the service, so calls may come in any order.
 */
package com.evrinex.data.comment.repository

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.model.CommentRequestBody
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.data.EvrinexService
import com.evrinex.data.comment.entity.toEntity
import com.evrinex.data.common.network.refactor.apiCall

class CommentRepositoryImpl(
    private val service: EvrinexService
) : CommentRepository {
    override fun getDiscussionComments(
        discussionId: Int,
        page: Int
    ): ExecutionResult<List<Comment>> =
        apiCall {
            // The page number is passed through unchanged, and map keeps the server's order of
            // entries.
            service.getDiscussionComments(discussionId, page)
        }.toResource { it.hydraCollection.map { commentEntity -> commentEntity.toModel() } }

    override fun getDiscussionCommentReplies(
        discussionId: Int,
        parentHydraId: String?,
        page: Int
    ): ExecutionResult<List<Comment>> =
        apiCall {
            // A null parent id is sent as an empty string, so the service always receives a value.
            service.getDiscussionCommentReplies(discussionId, parentHydraId.orEmpty(), page)
        }.toResource { it.hydraCollection.map { commentEntity -> commentEntity.toModel() } }

    override fun getDiscussionCommentsPreview(discussionId: Int): ExecutionResult<List<Comment>> =
        apiCall {
            // The preview always requests page 1 and keeps at most the first three entries, so a
            // page of two yields two comments.
            service.getDiscussionComments(discussionId, 1)
        }.toResource { it.hydraCollection.take(3).map { commentEntity -> commentEntity.toModel() } }

    override fun sendCommentToDiscussion(
        discussionId: Int,
        body: CommentRequestBody
    ): ExecutionResult<Comment> =
        apiCall {
            // The body is converted to its entity form before sending, and the single returned
            // entity becomes the Comment.
            service.sendCommentToDiscussion(discussionId, body.toEntity())
        }.toResource { it.toModel() }

    override fun deleteComment(commentId: Int): ExecutionResult<Unit> =
        apiCall {
            // The response content is ignored, and the empty lambda makes the success value Unit.
            service.deleteComment(commentId)
        }.toResource {}

    override fun getTaskComments(taskId: Int, page: Int): ExecutionResult<List<Comment>> =
        apiCall {
            service.getTaskComments(taskId, page)
        }.toResource { it.hydraCollection.map { commentEntity -> commentEntity.toModel() } }

    override fun getTaskCommentReplies(
        taskId: Int,
        parentHydraId: String?,
        page: Int
    ): ExecutionResult<List<Comment>> =
        apiCall {
            // A null parent id is sent as an empty string here too.
            service.getTaskCommentReplies(taskId, parentHydraId.orEmpty(), page)
        }.toResource { it.hydraCollection.map { commentEntity -> commentEntity.toModel() } }

    override fun getTaskCommentsPreview(taskId: Int): ExecutionResult<List<Comment>> =
        apiCall {
            // This works like the discussion preview: it requests page 1 and keeps at most three
            // entries.
            service.getTaskComments(taskId, 1)
        }.toResource { it.hydraCollection.take(3).map { commentEntity -> commentEntity.toModel() } }

    override fun sendCommentToTask(
        taskId: Int,
        body: CommentRequestBody
    ): ExecutionResult<Comment> =
        apiCall {
            service.sendCommentToTask(taskId, body.toEntity())
        }.toResource { it.toModel() }

}
