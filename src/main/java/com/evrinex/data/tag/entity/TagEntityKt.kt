/*
 * Extension functions that turn tag entities, nullable entity lists and nullable paged entity
 * collections into core tag models, with each item converted by the entity's own toModel.
 */
@file:JvmName("TagEntityKt")

package com.evrinex.data.tag.entity

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.tag.model.Tag
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.entity.transform

fun TagEntity.transform() = toModel()

/**
 * A null receiver gives an empty list, not null.
 */
fun List<TagEntity>?.transform(): List<Tag> {
    val result = mutableListOf<Tag>()
    this?.forEach {
        result.add(it.transform())
    }
    return result
}

/**
 * Returns null only for a null receiver; a null item list stays null in the copy.
 */
fun BaseHydraEntityCollection<TagEntity>?.transform(): BaseHydraCollection<Tag>? {
    return this?.let {
        BaseHydraCollection<Tag>().also {
            it.totalItemsCount = totalItemsCount
            it.pagination = pagination?.transform()
            it.expiresAt = expiresAt
            it.hydraCollection = hydraCollection?.transform()
        }
    }
}
