/*
 * Fetches a user's badge list from BadgeRepository. It runs the repository call on the IO
 * dispatcher and returns the repository's ExecutionResult unchanged.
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
class GetBadges(private val badgeRepository: BadgeRepository) {
    suspend fun execute(userId: Int): ExecutionResult<List<BadgeItem>> =
        withContext(Dispatchers.IO) {
            badgeRepository.getBadges(userId)
        }
}
