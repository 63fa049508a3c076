/*
 * Converts frequency option entities into core FrequencyOption models, either one at a time or as
 * a whole collection, copying the title and value.
 */
package com.evrinex.data.preferences.entity.mapper.entity

import com.evrinex.core.preferences.model.FrequencyOption
import com.evrinex.data.preferences.entity.FrequencyOptionEntity

class FrequencyDataMapper {

    /**
     * A null collection gives an empty list, never null; null elements are skipped, so [a, null,
     * b] yields two options.
     */
    fun transform(frequency: Collection<FrequencyOptionEntity>?): List<FrequencyOption> {
        val frequencyOptions = mutableListOf<FrequencyOption>()
        frequency?.forEach { item ->
            transform(item)?.let { option ->
                frequencyOptions.add(option)
            }
        }
        return frequencyOptions
    }

    /**
     * Returns null for null input; otherwise builds a new model holding the entity's title and
     * value.
     */
    fun transform(frequency: FrequencyOptionEntity?): FrequencyOption? {
        var frequencyOption: FrequencyOption? = null
        if (frequency != null) {
            frequencyOption = FrequencyOption()
            frequencyOption.title = frequency.title
            frequencyOption.value = frequency.value
        }
        return frequencyOption
    }
}
