/*
 * Holds an id and four Booleans from the data layer and copies them in the same order into the
 * core ParticipationStatus model.
 */
package com.evrinex.data.community.entity

import com.evrinex.core.community.model.ParticipationStatus

data class ParticipationStatusEntity(
    val id: Int,
    val join: Boolean,
    val leave: Boolean,
    val create_membership_request: Boolean,
    val remove_membership_request: Boolean,
) {
    /**
     * Arguments are positional, so the four Booleans must stay in ParticipationStatus's declared
     * order.
     */
    fun toModel(): ParticipationStatus =
        ParticipationStatus(
            id,
            join,
            leave,
            create_membership_request,
            remove_membership_request,
        )
}
