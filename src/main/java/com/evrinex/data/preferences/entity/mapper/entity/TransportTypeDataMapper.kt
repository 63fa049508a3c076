/*
 * Copies title and type from transport type entities into TransportType models, singly or in bulk;
 * NotificationDataMapper uses the single-item overload.
 */
package com.evrinex.data.preferences.entity.mapper.entity

import com.evrinex.core.preferences.model.TransportType
import com.evrinex.data.preferences.entity.TransportTypeEntity

class TransportTypeDataMapper {

    /**
     * Null input returns an empty list; null elements are left out.
     */
    fun transform(category: Collection<TransportTypeEntity>?): List<TransportType> {
        val categories = mutableListOf<TransportType>()
        category?.forEach { item ->
            transform(item)?.let { option ->
                categories.add(option)
            }
        }
        return categories
    }

    /**
     * Returns null for null input; no default transport type is put in its place.
     */
    fun transform(category: TransportTypeEntity?): TransportType? {
        var transportType: TransportType? = null
        if (category != null) {
            transportType = TransportType()
            transportType.title = category.title
            transportType.type = category.type
        }
        return transportType
    }
}
