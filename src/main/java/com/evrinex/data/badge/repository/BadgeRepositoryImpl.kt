/*
 * Serves a user's badges from BadgesCache while that user's entry is cached and not expired, and
 * otherwise from the service, putting each fetched response into the cache before mapping it.
 * getBadges returns the whole list. getSingleBadge picks one badge by id and reports a missing one
 * as a 404 ApiError.
 */
package com.evrinex.data.badge.repository

import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.badge.repository.BadgeRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.data.EvrinexService
import com.evrinex.data.badge.cache.BadgesCache
import com.evrinex.data.common.network.refactor.apiCall

class BadgeRepositoryImpl(
    private val evrinexService: EvrinexService,
    private val cache: BadgesCache,
) : BadgeRepository {

    private fun performApiCall(userId: Int): ExecutionResult<MutableList<BadgeItem>> {
        // The mapping lambda writes the raw response into the cache under userId before converting
        // it, so later calls inside the expiry window skip the network.
        return apiCall { evrinexService.getBadges(userId) }.toResource { badges ->
            cache.put(badges, userId)
            badges.hydraCollection.map { it.toModel() }.toMutableList()
        }
    }

    private fun performApiCallForSingle(userId: Int, badgeId: Int): ExecutionResult<BadgeItem?> {
        // Fetches and caches the whole list even when only one badge is wanted. firstOrNull yields
        // null when no id matches.
        return apiCall { evrinexService.getBadges(userId) }.toResource { badges ->
            cache.put(badges, userId)
            val items = badges.hydraCollection.map { it.toModel() }
            items.firstOrNull { (it.id == badgeId) }
        }
    }

    override fun getBadges(userId: Int): ExecutionResult<MutableList<BadgeItem>> {
        // If the entry counts as cached but get or its collection is null, the elvis falls back to
        // a network call.
        val result = if (cache.isCached(userId) && !cache.isExpired(userId)) {
            cache.get(userId)?.hydraCollection?.map { it.toModel() }?.let {
                ExecutionResult.Success(it.toMutableList())
            } ?: performApiCall(userId)
        } else {
            performApiCall(userId)
        }
        return result
    }

    /**
     * A badge the user's list lacks is reported as an ApiError with code 404.
     */
    override fun getSingleBadge(userId: Int, badgeId: Int): ExecutionResult<BadgeItem> =
        when (val result = findSingleBadge(userId, badgeId)) {
            is ExecutionResult.Success -> result.data?.let { ExecutionResult.Success(it) }
                ?: ExecutionResult.ApiError(code = 404)
            is ExecutionResult.ApiError -> result
            is ExecutionResult.NetworkError -> result
        }

    private fun findSingleBadge(userId: Int, badgeId: Int): ExecutionResult<BadgeItem?> {
        return if (cache.isCached(userId) && !cache.isExpired(userId)) {
            // On a cache hit with no matching id this returns Success(null) without refetching,
            // which getSingleBadge turns into 404.
            cache.get(userId)?.hydraCollection?.map { it.toModel() }
                ?.let { items -> ExecutionResult.Success(items.firstOrNull { it.id == badgeId }) }
                ?: performApiCallForSingle(userId, badgeId)
        } else {
            performApiCallForSingle(userId, badgeId)
        }
    }
}
