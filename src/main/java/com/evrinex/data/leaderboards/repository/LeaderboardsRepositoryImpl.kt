/*
 * Implements the core leaderboards repository over EvrinexService. Each method runs one service
 * request inside apiCall and hands toResource a mapper that turns the returned entities into core
 * models. The list methods map every element of the response's hydraCollection. No state is kept
 * beyond the injected service.
 */
package com.evrinex.data.leaderboards.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.core.leaderboards.refactor.model.Rank
import com.evrinex.core.leaderboards.repository.LeaderboardsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.leaderboards.entity.LeaderboardEntity
import com.evrinex.data.leaderboards.entity.PositionEntity
import com.evrinex.data.leaderboards.entity.RankEntity

class LeaderboardsRepositoryImpl(private val service: EvrinexService) :
    LeaderboardsRepository {

    override fun getLeaderboardById(
        leaderboardId: String
    ): ExecutionResult<Leaderboard> {
        return apiCall { service.getLeaderboardById(leaderboardId) }.toResource { it.toModel() }
    }

    override fun getLeaderboards(
        page: Int
    ): ExecutionResult<List<Leaderboard>> {
        // Each element of the page's hydraCollection goes through its own toModel, and an empty
        // collection gives an empty list.
        return apiCall { service.getLeaderboards(page) }.toResource { it.hydraCollection.map { model -> model.toModel() } }
    }

    override fun getPositionsByRankId(
        leaderboardId: String,
        rankId: Int,
        filters: List<String>?,
        page: Int
    ): ExecutionResult<List<Position>> {
        // A null filters list is sent as an empty list, so the service never receives null
        // filters.
        return apiCall { service.getPositionsByRankId(leaderboardId, rankId, filters ?: emptyList(), page) }.toResource { it.hydraCollection.map { model -> model.toModel() } }
    }

    override fun getRanksByLeaderboardId(
        leaderboardId: String,
        filters: List<String>?,
        page: Int
    ): ExecutionResult<List<Rank>> {
        // Null filters become an empty list here too, and each RankEntity is mapped together with
        // its top positions.
        return apiCall { service.getRanksByLeaderboardId(leaderboardId, filters ?: emptyList(), page) }.toResource { it.hydraCollection.map { model -> model.toModel() } }
    }
}
