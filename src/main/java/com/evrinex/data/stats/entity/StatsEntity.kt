/*
 * Maps a stats response to the Stats model, converting each count group through
 * CountEntity.toModel. A missing group stays null rather than defaulting to zero counts.
 */
package com.evrinex.data.stats.entity

import com.evrinex.core.stats.refactor.model.Stats

data class StatsEntity(
    val count: CountEntity?,
    val availableCount: CountEntity?,
    val inProgressCount: CountEntity?,

    val completedCount: CountEntity?,
    val failedCount: CountEntity?
) {

    fun toModel() = Stats(
        count = count?.toModel(),
        availableCount = availableCount?.toModel(),
        completedCount = completedCount?.toModel(),

        inProgressCount = inProgressCount?.toModel(),
        failedCount = failedCount?.toModel(),
    )

}
