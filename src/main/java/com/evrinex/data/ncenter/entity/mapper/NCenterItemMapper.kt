/*
 * Turns notification item entities into NCenterItem models. Identity, type, user, timestamp, image
 * and link fields are copied as they are. Only the data payload is rebuilt, by
 * NCenterItemDataMapper, which picks either the regular shape or the custom push shape. The list
 * overload maps each element in order, drops nulls and gives an empty list for a null collection,
 * and NCenterItemCollectionDataMapper uses it for paged results.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.data.ncenter.entity.NCenterItemEntity

class NCenterItemMapper(
    private val nCenterItemDataMapper: NCenterItemDataMapper
) {

    fun transform(nCenterItemEntity: NCenterItemEntity?): NCenterItem? {
        var nCenterItem: NCenterItem? = null

        if (nCenterItemEntity != null) {
            nCenterItem = NCenterItem()
            nCenterItem.hydraId = nCenterItemEntity.hydraId
            nCenterItem.hydraType = nCenterItemEntity.hydraType
            nCenterItem.id = nCenterItemEntity.id
            nCenterItem.type = nCenterItemEntity.type
            nCenterItem.userHydraId = nCenterItemEntity.userHydraId
            // readAt and createdAt are copied unchanged, with no parsing or time zone conversion.
            nCenterItem.readAt = nCenterItemEntity.readAt
            nCenterItem.createdAt = nCenterItemEntity.createdAt
            // If the payload parses to neither shape, data ends up null while the item itself is
            // still returned.
            nCenterItem.data = nCenterItemDataMapper.transform(nCenterItemEntity.data)
            nCenterItem.image = nCenterItemEntity.image
            // This item-level targetLink is separate from data.targetLink, which is set only on
            // the custom push path.
            nCenterItem.targetLink = nCenterItemEntity.targetLink
            nCenterItem.notificationLink = nCenterItemEntity.notificationLink
        }

        return nCenterItem
    }

    fun transform(nCenterItemEntityCollection: Collection<NCenterItemEntity>?): List<NCenterItem> {
        val nCenterItemList = ArrayList<NCenterItem>()

        if (nCenterItemEntityCollection != null) {
            for (nCenterItemEntity in nCenterItemEntityCollection) {
                val nCenterItem = transform(nCenterItemEntity)
                if (nCenterItem != null) {
                    nCenterItemList.add(nCenterItem)
                }
            }
        }

        return nCenterItemList
    }
}
