/*
 * Reverse of FrequencyDataMapper: converts core FrequencyOption models back into Gson-serializable
 * FrequencyOptionEntity objects, copying the title and value.
 */
package com.evrinex.data.preferences.entity.mapper.item

import com.evrinex.core.preferences.model.FrequencyOption
import com.evrinex.data.preferences.entity.FrequencyOptionEntity

class FrequencyItemDataMapper {

    /**
     * A null collection yields an empty list; null options are skipped, so [x, null] produces one
     * entity.
     */
    fun transform(frequencyOption: Collection<FrequencyOption>?): List<FrequencyOptionEntity> {
        val frequencyOptions: MutableList<FrequencyOptionEntity> = mutableListOf()
        frequencyOption?.forEach { group ->
            transform(group)?.let { option ->
                frequencyOptions.add(option)
            }
        }
        return frequencyOptions
    }

    /**
     * Returns null for null input; otherwise a new entity is built, so it is a different object
     * from the model.
     */
    fun transform(frequencyOption: FrequencyOption?): FrequencyOptionEntity? {
        var frequencyOptionEntity: FrequencyOptionEntity? = null
        if (frequencyOption != null) {
            frequencyOptionEntity = FrequencyOptionEntity()
            frequencyOptionEntity.title = frequencyOption.title
            frequencyOptionEntity.value = frequencyOption.value
        }
        return frequencyOptionEntity
    }
}
