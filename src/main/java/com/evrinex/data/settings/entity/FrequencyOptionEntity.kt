/*
 * Holds one frequency option's title and numeric value and copies both into the core
 * FrequencyOption model.
 */
package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.FrequencyOption

data class FrequencyOptionEntity(
    val title: String? = null,
    val value: Int = 1
) {
    fun toModel() = FrequencyOption(
        value = value,
        title = title
    )
}
