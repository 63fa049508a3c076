/*
 * Turns a nullable data-layer hydra collection of custom attribute entities into the core-model
 * collection. Identifiers and the total count are copied directly, while the item list goes to
 * CustomAttributesEntityDataMapper and pagination goes to PaginationEntityDataMapper.
 */
package com.evrinex.data.user.entity.mapper

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.user.model.CustomAttribute
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper
import com.evrinex.data.user.entity.CustomAttributeEntity

class AttributeEntityCollectionDataMapper(
    private val customAttributesDataMapper: CustomAttributesEntityDataMapper,
    private val paginationEntityDataMapper: PaginationEntityDataMapper
) {
    fun transform(original: BaseHydraEntityCollection<CustomAttributeEntity>?): BaseHydraCollection<CustomAttribute>? {
        var collection: BaseHydraCollection<CustomAttribute>? = null
        // A null input skips this block, so the method returns null rather than an empty
        // collection.
        original?.let {
            collection = BaseHydraCollection<CustomAttribute>().apply {
                hydraId = it.hydraId
                id = it.id
                hydraCollection = customAttributesDataMapper.transform(original.hydraCollection)
                pagination = paginationEntityDataMapper.transform(original.pagination)
                totalItemsCount = original.totalItemsCount
            }
        }
        return collection
    }
}
