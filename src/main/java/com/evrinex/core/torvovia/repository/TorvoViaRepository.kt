/*
 * Declares the item store: paged, ordered items under a parent, one item by id, and folder
 * creation from a CreateItemBody, each returning an ExecutionResult.
 */
package com.evrinex.core.torvovia.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.torvovia.model.CreateItemBody
import com.evrinex.core.torvovia.model.TorvoViaItem

interface TorvoViaRepository {
    fun getDLItems(
        parentId: String,
        page: Int,
        order: String
    ): ExecutionResult<List<TorvoViaItem>>

    fun getDLItem(itemId: String): ExecutionResult<TorvoViaItem>

    fun createFolder(createItemBody: CreateItemBody): ExecutionResult<TorvoViaItem>
}
