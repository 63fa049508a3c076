/*
 * Supplies Stats for the current user or, by id, for another user.
 */
package com.evrinex.core.stats.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.stats.refactor.model.Stats

interface StatsRepository {

    fun getMyStats(): ExecutionResult<Stats>

    fun getUsersStats(userId: Int): ExecutionResult<Stats>
}
