/*
 * Declares how badges are looked up for a user, either as a whole list or as one badge picked by
 * its id.
 */
package com.evrinex.core.badge.repository

import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.common.usecase.ExecutionResult

interface BadgeRepository {

    fun getBadges(userId: Int): ExecutionResult<MutableList<BadgeItem>>
    fun getSingleBadge(userId: Int, badgeId: Int): ExecutionResult<BadgeItem>
}
