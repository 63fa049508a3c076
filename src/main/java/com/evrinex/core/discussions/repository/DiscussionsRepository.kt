package com.evrinex.core.discussions.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.discussions.model.DiscussionBody

/**
 * These are not suspend functions, so each call runs on the caller's thread; the torvovia use
 * cases move their repository calls to Dispatchers.IO.
 */
interface DiscussionsRepository {
    fun getAvailableDiscussions(page: Int): ExecutionResult<List<Discussion>>
    fun getDiscussionsByCommunityId(communityId: Int, page: Int): ExecutionResult<List<Discussion>>
    fun getDiscussionById(discussionId: Int): ExecutionResult<Discussion>
    fun createDiscussion(body: DiscussionBody): ExecutionResult<Discussion>
}
