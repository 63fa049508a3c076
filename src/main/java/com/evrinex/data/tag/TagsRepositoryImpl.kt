/*
 * Serves the tag list from the local cache while it is present and unexpired, otherwise fetches it
 * from the service, stores the whole response in the cache and maps each entity to a Tag.
 */
package com.evrinex.data.tag

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.tag.model.Tag
import com.evrinex.core.tag.repository.TagsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.tag.cache.TagCache

class TagsRepositoryImpl(
    private val tagCache: TagCache,
    private val service: EvrinexService
) : TagsRepository {

    private fun performApiCall(): ExecutionResult<List<Tag>> {
        return apiCall { service.getTags() }
            .toResource { response ->
                tagCache.put(response)

                response.hydraCollection.map { entity ->
                    entity.toModel()
                }
            }
    }

    override fun getTags(): ExecutionResult<List<Tag>> =
        when (tagCache.isCached() && !tagCache.isExpired()) {
            true -> {
                // If the cached row cannot be read or parsed, get returns null and this falls back
                // to a network fetch.
                tagCache.get()?.hydraCollection?.map { entity -> entity.toModel() }
                    ?.let { ExecutionResult.Success(it) }
                    ?: performApiCall()
            }
            false -> performApiCall()
        }

}
