/*
 * Turns community entities into NCenterItemTypeCommunity models, copying only title. The list
 * overload maps each element through the single overload in iteration order, drops null results
 * and returns an empty list for a null collection. NCenterItemDataMapper calls the single overload
 * for an item's community field.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemTypeCommunity
import com.evrinex.data.ncenter.entity.NCenterItemTypeCommunityEntity

class NCenterItemCommunityMapper {

    fun transform(nCenterItemTypeCommunityEntity: NCenterItemTypeCommunityEntity?): NCenterItemTypeCommunity? {
        var nCenterItemTypeCommunity: NCenterItemTypeCommunity? = null

        // A null entity yields null rather than a model with a null title.
        if (nCenterItemTypeCommunityEntity != null) {
            nCenterItemTypeCommunity = NCenterItemTypeCommunity()
            nCenterItemTypeCommunity.title = nCenterItemTypeCommunityEntity.title
        }

        return nCenterItemTypeCommunity
    }

    fun transform(nCenterItemTypeCommunityCollection: Collection<NCenterItemTypeCommunityEntity>?):
            List<NCenterItemTypeCommunity> {
        val nCenterItemTypeTaskList = ArrayList<NCenterItemTypeCommunity>()

        // A null collection skips the loop and returns the empty list created above.
        if (nCenterItemTypeCommunityCollection != null) {
            for (nCenterItemTypeCommunityEntity in nCenterItemTypeCommunityCollection) {
                val nCenterItemTypeCommunity = transform(nCenterItemTypeCommunityEntity)
                if (nCenterItemTypeCommunity != null) {
                    nCenterItemTypeTaskList.add(nCenterItemTypeCommunity)
                }
            }
        }

        return nCenterItemTypeTaskList
    }
}
