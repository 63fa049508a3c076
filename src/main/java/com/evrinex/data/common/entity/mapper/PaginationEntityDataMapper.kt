/*
 * Converts a PaginationEntity into the core Pagination model, returning null when the input is
 * null.
 */
package com.evrinex.data.common.entity.mapper

import com.evrinex.core.common.model.Pagination
import com.evrinex.data.common.entity.PaginationEntity

class PaginationEntityDataMapper {
    fun transform(response: PaginationEntity?): Pagination? {
        var pagination: Pagination? = null
        response?.let {
            pagination = Pagination(
                firstPage = it.firstPage,
                lastPage = it.lastPage,
                nextPage = it.nextPage,
                previousPage = it.previousPage
            ).apply {
                // The hydra and id fields are assigned after construction because they are not
                // among the constructor arguments used here.
                hydraId = it.hydraId
                hydraType = it.hydraType
                id = it.id
            }
        }

        return pagination
    }
}
