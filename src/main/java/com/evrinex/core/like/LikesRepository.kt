/*
 * Declares like and unlike operations for messages, comments and discussions, each keyed by an
 * integer id and returning an ExecutionResult with no payload, without suspending.
 */
package com.evrinex.core.like

import com.evrinex.core.common.usecase.ExecutionResult

interface LikesRepository {
    fun likeMessage(messageId: Int): ExecutionResult<Unit>

    fun unlikeMessage(messageId: Int): ExecutionResult<Unit>

    fun likeComment(commentId: Int): ExecutionResult<Unit>

    fun unlikeComment(commentId: Int): ExecutionResult<Unit>

    fun likeDiscussion(discussionId: Int): ExecutionResult<Unit>

    fun unlikeDiscussion(discussionId: Int): ExecutionResult<Unit>
}
