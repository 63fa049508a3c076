/*
 * Maps a leaderboard position entity into the core Position model, converting the nested
 * participant and turning the participant_type text into a participant type enum.
 */
package com.evrinex.data.leaderboards.entity

import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.data.common.entity.BaseHydraEntityItem

data class PositionEntity(
    var position: Int = 0,
    var participant: ParticipantEntity,
    var direction: Int = 0,
    var participant_type: String? = null,
) : BaseHydraEntityItem() {

    /**
     * participant_type is matched case-sensitively: only "user" and "community" map to known
     * types, and null, "User" or any other text becomes TYPE_UNKNOWN.
     */
    fun toModel(): Position {
        return Position(
            position = position,
            participant = participant.toModel(),
            direction =direction,
            participantType = when (participant_type) {
                "user" -> Leaderboard.ParticipantType.TYPE_USER
                "community" -> Leaderboard.ParticipantType.TYPE_COMMUNITY
                else -> Leaderboard.ParticipantType.TYPE_UNKNOWN
            }
        )
    }
}
