/*
 * Implements the flag repository by sending each flag and unflag request for comments and
 * discussions through apiCall and turning the response into an ExecutionResult, discarding the
 * body for those calls. Flag reasons are read from FlagReasonCache when it holds an unexpired
 * entry. Otherwise they are fetched from the service and the fetched collection is written back to
 * the cache.
 */
package com.evrinex.data.flag.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.flag.model.FlagBody
import com.evrinex.core.flag.model.FlagReason
import com.evrinex.core.flag.repository.FlagRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.flag.cache.FlagReasonCache
import com.evrinex.data.flag.entity.toEntity

class FlagRepositoryImpl(
    private val flagReasonCache: FlagReasonCache,
    private val service: EvrinexService
) : FlagRepository {

    override fun flagComment(commentId: Int, body: FlagBody): ExecutionResult<Unit> {
        return apiCall { service.flagComment(commentId, body.toEntity()) }
            .toResource { }
    }

    override fun flagDiscussion(discussionId: Int, body: FlagBody): ExecutionResult<Unit> {
        return apiCall { service.flagDiscussion(discussionId, body.toEntity()) }
            .toResource { }
    }

    override fun getFlagReasons(): ExecutionResult<List<FlagReason>> {
        // A cache hit also needs get() and its hydraCollection to be non-null; if either is null,
        // control falls through to the network request below.
        if (flagReasonCache.isCached() && !flagReasonCache.isExpired()) {
            flagReasonCache.get()?.let { entityCollection ->
                entityCollection.hydraCollection?.let { entities ->
                    val flagReasons = entities.map { it.toModel() }
                    return ExecutionResult.Success(flagReasons)
                }
            }
        }
        return apiCall { service.getFlagReasons() }
            .toResource { entityCollection ->
                flagReasonCache.put(entityCollection)
                entityCollection.hydraCollection.map { it.toModel() }
            }
    }

    override fun unFlagComment(commentId: Int): ExecutionResult<Unit> {
        return apiCall { service.unFlagComment(commentId) }
            .toResource { }
    }

    override fun unFlagDiscussion(discussionId: Int): ExecutionResult<Unit> {
        return apiCall { service.unFlagDiscussion(discussionId) }
            .toResource { }
    }
}
