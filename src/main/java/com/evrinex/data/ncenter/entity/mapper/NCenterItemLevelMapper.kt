/*
 * Turns level entities into NCenterItemTypeLevel models, copying color and title unchanged with no
 * parsing of the color value. The list overload applies the single overload to each element in
 * order, drops null results and returns an empty list for a null collection. NCenterItemDataMapper
 * uses the single overload for an item's level.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemTypeLevel
import com.evrinex.data.ncenter.entity.NCenterItemTypeLevelEntity

class NCenterItemLevelMapper {

    fun transform(nCenterItemTypeLevelEntity: NCenterItemTypeLevelEntity?): NCenterItemTypeLevel? {
        var nCenterItemTypeLevel: NCenterItemTypeLevel? = null

        // A null entity yields null, which leaves NCenterItemData.level null.
        if (nCenterItemTypeLevelEntity != null) {
            nCenterItemTypeLevel = NCenterItemTypeLevel()
            nCenterItemTypeLevel.color = nCenterItemTypeLevelEntity.color
            nCenterItemTypeLevel.title = nCenterItemTypeLevelEntity.title
        }

        return nCenterItemTypeLevel
    }

    fun transform(nCenterItemTypeLevelCollection: Collection<NCenterItemTypeLevelEntity>?):
            List<NCenterItemTypeLevel> {
        val nCenterItemTypeTaskList = ArrayList<NCenterItemTypeLevel>()

        if (nCenterItemTypeLevelCollection != null) {
            for (nCenterItemTypeLevelEntity in nCenterItemTypeLevelCollection) {
                val nCenterItemTypeLevel = transform(nCenterItemTypeLevelEntity)
                if (nCenterItemTypeLevel != null) {
                    nCenterItemTypeTaskList.add(nCenterItemTypeLevel)
                }
            }
        }

        return nCenterItemTypeTaskList
    }
}
