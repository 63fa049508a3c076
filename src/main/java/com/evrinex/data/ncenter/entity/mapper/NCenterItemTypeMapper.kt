/*
 * Turns item type entities into NCenterItemType models by copying type and label unchanged. The
 * list overload maps each element in iteration order, drops null results and returns an empty list
 * for a null collection. NCenterItemTypesCollectionDataMapper uses that list overload to fill its
 * types list.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemType
import com.evrinex.data.ncenter.entity.NCenterItemTypeEntity

class NCenterItemTypeMapper {

    fun transform(nCenterItemTypeEntity: NCenterItemTypeEntity?): NCenterItemType? {
        var nCenterItemType: NCenterItemType? = null

        // Null in gives null out; the label is not derived from the type.
        if (nCenterItemTypeEntity != null) {
            nCenterItemType = NCenterItemType()
            nCenterItemType.type = nCenterItemTypeEntity.type
            nCenterItemType.label = nCenterItemTypeEntity.label
        }
        return nCenterItemType
    }

    fun transform(nCenterItemTypeCollection: Collection<NCenterItemTypeEntity>?): List<NCenterItemType> {
        val nCenterItemTypeList = ArrayList<NCenterItemType>()

        if (nCenterItemTypeCollection != null) {
            for (nCenterItemTypeEntity in nCenterItemTypeCollection) {
                val nCenterItemType = transform(nCenterItemTypeEntity)
                if (nCenterItemType != null) {
                    nCenterItemTypeList.add(nCenterItemType)
                }
            }
        }

        return nCenterItemTypeList
    }
}
