/*
 * Converts notification unit-config entities into core models, copying only the title. The
 * collection overload runs each element through the single-item overload.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemTypeUnitConfig
import com.evrinex.data.ncenter.entity.NCenterItemTypeUnitConfigEntity

class NCenterItemUnitConfigMapper {
    fun transform(data: NCenterItemTypeUnitConfigEntity?): NCenterItemTypeUnitConfig? {
        return data?.let {
            NCenterItemTypeUnitConfig().apply {
                title = data.title
            }
        }
    }

    /**
     * A null collection yields an empty mutable list rather than null; otherwise the result
     * follows the collection's iteration order.
     */
    fun transform(items: Collection<NCenterItemTypeUnitConfigEntity>?): List<NCenterItemTypeUnitConfig> {
        val unitConfigList = mutableListOf<NCenterItemTypeUnitConfig>()
        items?.forEach {
            transform(it)?.let { transformedItem ->
                unitConfigList.add(transformedItem)
            }
        }
        return unitConfigList
    }
}
