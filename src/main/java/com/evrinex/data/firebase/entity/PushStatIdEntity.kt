package com.evrinex.data.firebase.entity

import com.evrinex.core.firebase.model.StatUUID

/**
 * The statistic ids of the pushes that were opened.
 */
data class PushStatIdEntity(
    val statId: List<String>?
)

fun StatUUID.toEntity() = PushStatIdEntity(statUuid)
