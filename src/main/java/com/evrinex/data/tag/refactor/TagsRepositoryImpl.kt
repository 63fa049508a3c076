/*
 * Returns tags from the local cache while it holds unexpired data; otherwise it fetches them from
 * the remote service, stores the raw response in the cache and maps each entity to a model.
 */
package com.evrinex.data.tag.refactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.tag.refactor.model.Tag
import com.evrinex.core.tag.refactor.repository.TagsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.tag.exception.TagNotFoundException
import com.evrinex.data.tag.refactor.cache.TagCache

class TagsRepositoryImpl(
    private val tagCache: TagCache,
    private val service: EvrinexService,
) : TagsRepository {

    override fun getTags(): ExecutionResult<List<Tag>> {
        return when {
            // With TagCacheImpl, isExpired also deletes expired rows, so the fetch branch starts
            // from an emptied table.
            tagCache.isCached() && !tagCache.isExpired() ->
                try {
                    ExecutionResult.Success(tagCache.get().hydraCollection.map { it.toModel() })
                } catch (e: TagNotFoundException) {
                    // A cache row that is missing or cannot be parsed is reported as a
                    // NetworkError carrying the exception message.
                    ExecutionResult.NetworkError(e.message)
                }
            else -> apiCall { service.getTags() }.toResource {
                // The raw entity collection is stored before mapping, so the cache holds entities
                // rather than models.
                tagCache.put(it)

                it.hydraCollection.map { entity -> entity.toModel() }
            }
        }
    }

}
