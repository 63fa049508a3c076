/*
 * Turns badge entities into NCenterItemTypeBadge models, copying only title and id. The list
 * overload maps each element through the single overload in iteration order and drops null
 * results. NCenterItemDataMapper uses the single overload for an item's badge.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemTypeBadge
import com.evrinex.data.ncenter.entity.NCenterItemTypeBadgeEntity

class NCenterItemBadgeMapper {

    fun transform(nCenterItemTypeBadgeEntity: NCenterItemTypeBadgeEntity?): NCenterItemTypeBadge? {
        var nCenterItemTypeBadge: NCenterItemTypeBadge? = null

        // Null in gives null out; no field is defaulted.
        if (nCenterItemTypeBadgeEntity != null) {
            nCenterItemTypeBadge = NCenterItemTypeBadge()
            nCenterItemTypeBadge.title = nCenterItemTypeBadgeEntity.title
            nCenterItemTypeBadge.id = nCenterItemTypeBadgeEntity.id
        }

        return nCenterItemTypeBadge
    }

    fun transform(nCenterItemTypeBadgeCollection: Collection<NCenterItemTypeBadgeEntity>?): List<NCenterItemTypeBadge> {
        val nCenterItemTypeBadgeList = ArrayList<NCenterItemTypeBadge>()

        // A null collection produces an empty list, so callers never receive null from this
        // overload.
        if (nCenterItemTypeBadgeCollection != null) {
            for (nCenterItemTypeBadgeEntity in nCenterItemTypeBadgeCollection) {
                val nCenterItemTypeBadge = transform(nCenterItemTypeBadgeEntity)
                if (nCenterItemTypeBadge != null) {
                    nCenterItemTypeBadgeList.add(nCenterItemTypeBadge)
                }
            }
        }

        return nCenterItemTypeBadgeList
    }
}
