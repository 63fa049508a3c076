/*
 * Converts a rank entry into the core Rank model field by field, and converts each top position
 * through PositionEntity.toModel.
 */
package com.evrinex.data.leaderboards.entity

import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.core.leaderboards.refactor.model.Rank

data class RankEntity(
    var rank: Int = 0,
    var points: Int = 0,
    var participants_count: Int = 0,
    var data_attribute_values: List<String>,
    var top_positions: List<PositionEntity>? = null,
) {

    /**
     * A null top_positions stays null in the model rather than becoming an empty list.
     */
    fun toModel(): Rank {
        return Rank(
            rank = rank,
            points = points,
            participantsCount = participants_count,
            dataAttributeValues = data_attribute_values,
            topPositions = top_positions?.map { it.toModel() }
        )
    }
}
