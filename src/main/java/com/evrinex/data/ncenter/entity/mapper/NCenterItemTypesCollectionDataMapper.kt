/*
 * Wraps the type list of a types entity into an NCenterTypes model, mapping each entry through
 * NCenterItemTypeMapper. A null entity returns null instead of an empty NCenterTypes.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterTypes
import com.evrinex.data.ncenter.entity.NCenterTypesEntity

class NCenterItemTypesCollectionDataMapper(
    private val nCenterItemTypeMapper: NCenterItemTypeMapper
) {

    fun transform(nCenterTypesEntity: NCenterTypesEntity?): NCenterTypes? {
        var nCenterTypes: NCenterTypes? = null

        if (nCenterTypesEntity != null) {
            nCenterTypes = NCenterTypes()
            nCenterTypes.typesList = nCenterItemTypeMapper.transform(nCenterTypesEntity.typesList)
        }

        return nCenterTypes
    }
}
