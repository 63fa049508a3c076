/*
 * Reads, links and unlinks the user's social identities through the service and keeps the fetched
 * collection in IdentityCache. getIdentities serves the cache while it is present and unexpired,
 * and binding or unbinding empties it so the next read goes to the server.
 */
package com.evrinex.data.identity.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.identity.refactor.IdentityRepository
import com.evrinex.core.identity.refactor.model.BindIdentity
import com.evrinex.core.identity.refactor.model.Identity
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.identity.refactor.cache.IdentityCache
import com.evrinex.data.identity.refactor.entity.toEntity

class IdentityRepositoryImpl(
    private val service: EvrinexService,
    private val cache: IdentityCache
) : IdentityRepository {

    override fun getIdentities(): ExecutionResult<List<Identity>> {
        // A cached collection whose hydraCollection is null falls through to the network rather
        // than giving an empty list.
        if (cache.isCached() && !cache.isExpired()) {
            cache.get()?.hydraCollection?.let { entities ->
                return ExecutionResult.Success(entities.map { it.toModel() })
            }
        }
        // The whole fetched collection is cached before mapping, so later calls reuse it until it
        // expires.
        return apiCall { service.getIdentities() }
            .toResource { collection ->
                cache.put(collection)
                collection.hydraCollection.map { it.toModel() }
            }
    }

    override fun bindGoogleIdentity(identity: BindIdentity): ExecutionResult<Identity> =
        apiCall { service.bindGoogleIdentity(identity.toEntity()) }
            .toResource {
                // The list of identities changed, so the cached one is dropped.
                cache.cleanAll()
                it.toModel()
            }

    /**
     * The identity is unlinked by its numeric id, and the cache is emptied so the unlinked
     * identity is not served from it.
     */
    override fun unbindGoogleIdentity(id: Int): ExecutionResult<Unit> =
        apiCall { service.unbindIdentity(id) }
            .toResource { cache.cleanAll() }
}
