/*
 * Groups the comment use cases into one value so they can be passed around as a single dependency.
 */
package com.evrinex.core.comment.interactor

/**
 * Being a data class, it gets equals, hashCode, copy and toString over these nine fields.
 */
data class CommentInteractors(
    val deleteComment: DeleteComment,
    val getDiscussionCommentReplies: GetDiscussionCommentReplies,
    val getDiscussionComments: GetDiscussionComments,
    val getDiscussionCommentsPreview: GetDiscussionCommentsPreview,
    val getTaskCommentReplies: GetTaskCommentReplies,
    val getTaskComments: GetTaskComments,
    val getTaskCommentsPreview: GetTaskCommentsPreview,
    val sendCommentToDiscussion: SendCommentToDiscussion,
    val sendCommentToTask: SendCommentToTask,
)
