/*
 * Maps a count response to the Count model, treating each missing value as 0.
 */
package com.evrinex.data.stats.entity

import com.evrinex.core.stats.refactor.model.Count

data class CountEntity(
    val total: Int?,
    val distinct: Int?
) {

    fun toModel() = Count(
        total = total ?: 0,
        distinct = distinct ?: 0
    )

}
