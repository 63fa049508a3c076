/*
 * Builds the whole set of comment use cases as one CommentInteractors object for Koin. It resolves
 * CommentRepository from the calling scope and hands it to each of the nine interactors, which
 * cover deleting, listing, previewing, fetching replies and sending comments for both discussions
 * and tasks. The ParametersHolder argument is never read.
 */
package com.evrinex.core.di

import com.evrinex.core.comment.interactor.CommentInteractors
import com.evrinex.core.comment.interactor.DeleteComment
import com.evrinex.core.comment.interactor.GetDiscussionCommentReplies
import com.evrinex.core.comment.interactor.GetDiscussionComments
import com.evrinex.core.comment.interactor.GetDiscussionCommentsPreview
import com.evrinex.core.comment.interactor.GetTaskCommentReplies
import com.evrinex.core.comment.interactor.GetTaskComments
import com.evrinex.core.comment.interactor.GetTaskCommentsPreview
import com.evrinex.core.comment.interactor.SendCommentToDiscussion
import com.evrinex.core.comment.interactor.SendCommentToTask
import com.evrinex.core.comment.repository.CommentRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Arguments are positional, so their order must match the CommentInteractors constructor. Each run
 * of the lambda constructs new interactor objects, and resolution throws if the scope has no
 * CommentRepository definition.
 */
internal val CommentInteractorsFactory: Scope.(ParametersHolder) -> CommentInteractors =
  {
  CommentInteractors(
    DeleteComment(get<CommentRepository>(CommentRepository::class)),
    GetDiscussionCommentReplies(get<CommentRepository>(CommentRepository::class)),
    GetDiscussionComments(get<CommentRepository>(CommentRepository::class)),
    GetDiscussionCommentsPreview(get<CommentRepository>(CommentRepository::class)),
    GetTaskCommentReplies(get<CommentRepository>(CommentRepository::class)),
    GetTaskComments(get<CommentRepository>(CommentRepository::class)),
    GetTaskCommentsPreview(get<CommentRepository>(CommentRepository::class)),
    SendCommentToDiscussion(get<CommentRepository>(CommentRepository::class)),
    SendCommentToTask(get<CommentRepository>(CommentRepository::class)),
  )
}
