/*
 * Implements the TorvoVia repository over the remote service: each method runs its service call
 * inside apiCall, then converts the outcome with toResource, mapping the returned entities to core
 * models.
 */
package com.evrinex.data.torvovia.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.torvovia.model.CreateItemBody
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.torvovia.repository.TorvoViaRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.torvovia.entity.TorvoViaItemEntity
import com.evrinex.data.torvovia.entity.toEntity

class TorvoViaRepositoryImpl(private val service: EvrinexService) : TorvoViaRepository {

    override fun createFolder(createItemBody: CreateItemBody): ExecutionResult<TorvoViaItem> {
        // The core request body is turned into its entity form before being sent.
        return apiCall { service.createFolder(createItemBody.toEntity()) }
            .toResource { it.toModel() }
    }

    override fun getDLItem(itemId: String): ExecutionResult<TorvoViaItem> {
        return apiCall { service.getDLItem(itemId) }
            .toResource { it.toModel() }
    }

    override fun getDLItems(parentId: String, page: Int, order: String): ExecutionResult<List<TorvoViaItem>> {
        return apiCall { service.getDLItems(parentId, page, order) }
            .toResource { ws ->
                ws.hydraCollection.map {
                    it.toModel()
                }
            }
    }
}
