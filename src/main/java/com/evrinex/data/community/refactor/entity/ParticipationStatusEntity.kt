/*
 * Holds the participation flags returned for a community and maps them into the core
 * ParticipationStatus model.
 */
package com.evrinex.data.community.refactor.entity

import com.evrinex.core.community.refactor.model.ParticipationStatus

data class ParticipationStatusEntity(
    val id: Int,
    val join: Boolean,
    val leave: Boolean,
    val create_membership_request: Boolean,
    val remove_membership_request: Boolean,
) {
    /**
     * Each flag maps one-to-one; the two membership request flags become canApply and canWithdraw.
     */
    fun toModel() = ParticipationStatus(
        id = id,
        canJoin = join,
        canLeave = leave,
        canApply = create_membership_request,
        canWithdraw = remove_membership_request,
    )
}
