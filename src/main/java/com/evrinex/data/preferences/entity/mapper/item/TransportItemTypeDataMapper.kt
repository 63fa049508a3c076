/*
 * Reverse of TransportTypeDataMapper: copies title and type from TransportType models into
 * TransportTypeEntity objects, singly or in bulk, for NotificationItemDataMapper.
 */
package com.evrinex.data.preferences.entity.mapper.item

import com.evrinex.core.preferences.model.TransportType
import com.evrinex.data.preferences.entity.TransportTypeEntity

class TransportItemTypeDataMapper {

    /**
     * Null input returns an empty list; null elements are left out.
     */
    fun transform(category: Collection<TransportType>?): List<TransportTypeEntity> {
        val categories = mutableListOf<TransportTypeEntity>()
        category?.forEach { item ->
            transform(item)?.let { option ->
                categories.add(option)
            }
        }
        return categories
    }

    /**
     * Returns null for null input; no default entity is put in its place.
     */
    fun transform(category: TransportType?): TransportTypeEntity? {
        var transportType: TransportTypeEntity? = null
        if (category != null) {
            transportType = TransportTypeEntity()
            transportType.title = category.title
            transportType.type = category.type
        }
        return transportType
    }
}
