/*
 * Sends like and unlike requests for messages, comments and discussions, with one service call per
 * method. The empty block given to toResource drops the response body, so each method yields
 * ExecutionResult<Unit>.
 */
package com.evrinex.data.like.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.like.LikesRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

class LikesRepositoryImpl(
    private val service: EvrinexService
) : LikesRepository {

    /**
     * The id is passed on unchanged. Liking and unliking call separate service methods, so neither
     * one toggles the current state.
     */
    override fun likeMessage(messageId: Int): ExecutionResult<Unit> =
        apiCall { service.likeMessage(messageId) }.toResource { }

    override fun unlikeMessage(messageId: Int): ExecutionResult<Unit> =
        apiCall { service.unlikeMessage(messageId) }.toResource { }

    override fun likeComment(commentId: Int): ExecutionResult<Unit> =
        apiCall { service.likeComment(commentId) }.toResource { }

    override fun unlikeComment(commentId: Int): ExecutionResult<Unit> =
        apiCall { service.unlikeComment(commentId) }.toResource { }

    override fun likeDiscussion(discussionId: Int): ExecutionResult<Unit> =
        apiCall { service.likeDiscussion(discussionId) }.toResource { }

    override fun unlikeDiscussion(discussionId: Int): ExecutionResult<Unit> =
        apiCall { service.unlikeDiscussion(discussionId) }.toResource { }
}
