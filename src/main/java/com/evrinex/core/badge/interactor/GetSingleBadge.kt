/*
 * Fetches one badge, picked by user id and badge id, from BadgeRepository. It switches to the IO
 * dispatcher for the call and returns the repository's ExecutionResult unchanged.
 */
package com.evrinex.core.badge.interactor

import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.badge.repository.BadgeRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  Does the request of the data and returns it.
 */
class GetSingleBadge(private val badgeRepository: BadgeRepository) {
    suspend fun execute(userId: Int, badgeId: Int): ExecutionResult<BadgeItem> =
        withContext(Dispatchers.IO) {
            badgeRepository.getSingleBadge(userId, badgeId)
        }
}
