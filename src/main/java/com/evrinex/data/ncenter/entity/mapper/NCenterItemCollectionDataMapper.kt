/*
 * Maps a paged collection entity of notification items into a BaseHydraCollection model. The
 * metadata fields hydraId, id, totalItemsCount and expiresAt are copied as they are. The items go
 * through NCenterItemMapper, and the pagination block goes through PaginationEntityDataMapper.
 * NCenterItemMapper hands each item's data to NCenterItemDataMapper, so every item's payload is
 * re-parsed from JSON while this collection is built.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper
import com.evrinex.data.ncenter.entity.NCenterItemEntity

class NCenterItemCollectionDataMapper(
    private val nCenterItemMapper: NCenterItemMapper,
    private val paginationEntityDataMapper: PaginationEntityDataMapper
) {

    fun transform(baseHydraEntityCollection: BaseHydraEntityCollection<NCenterItemEntity>?):
            BaseHydraCollection<NCenterItem>? {
        var baseHydraCollection: BaseHydraCollection<NCenterItem>? = null
        // A null entity collection returns null, not an empty collection.
        if (baseHydraEntityCollection != null) {
            baseHydraCollection = BaseHydraCollection()
            baseHydraCollection.hydraId = baseHydraEntityCollection.hydraId
            baseHydraCollection.id = baseHydraEntityCollection.id
            baseHydraCollection.hydraCollection =
                nCenterItemMapper.transform(baseHydraEntityCollection.hydraCollection)
            baseHydraCollection.pagination =
                paginationEntityDataMapper.transform(baseHydraEntityCollection.pagination)
            // totalItemsCount is copied from the source and not recounted from the mapped items,
            // so it can differ from the size of the mapped list when items are dropped.
            baseHydraCollection.totalItemsCount = baseHydraEntityCollection.totalItemsCount
            baseHydraCollection.expiresAt = baseHydraEntityCollection.expiresAt
        }

        return baseHydraCollection
    }

}
