/*
 * Loads one page of the discussions that belong to a community, with the repository call moved
 * onto the IO dispatcher.
 */
package com.evrinex.core.discussions.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.discussions.repository.DiscussionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDiscussionsByCommunityId(private val repository: DiscussionsRepository) {

    /**
     * Both arguments go to the repository unchanged and in the same order.
     */
    suspend fun execute(communityId: Int, page: Int): ExecutionResult<List<Discussion>> {
        return withContext(Dispatchers.IO) {
            repository.getDiscussionsByCommunityId(communityId, page)
        }
    }
}
