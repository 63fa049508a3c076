/*
 * Copies a core FrequencyOption's title and value into a FrequencyOptionEntity without changing
 * either.
 */
@file:JvmName("FrequencyOptionEntityKt")

package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.FrequencyOption

internal fun FrequencyOption.toEntity() = FrequencyOptionEntity(
    title = title,
    value = value
)
