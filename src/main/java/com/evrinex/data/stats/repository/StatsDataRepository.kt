/*
 * Fetches stats from the remote service, either for the current user or for a given user id, and
 * converts each response entity into the core Stats model through toResource.
 */
package com.evrinex.data.stats.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.stats.refactor.model.Stats
import com.evrinex.core.stats.repository.StatsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

class StatsDataRepository(
    private val service: EvrinexService
) : StatsRepository {

    override fun getMyStats(): ExecutionResult<Stats> =
        apiCall { service.getMyStats() }
            .toResource { it.toModel() }

    override fun getUsersStats(userId: Int): ExecutionResult<Stats> =
        apiCall { service.getUsersStats(userId) }
            .toResource { it.toModel() }

}
