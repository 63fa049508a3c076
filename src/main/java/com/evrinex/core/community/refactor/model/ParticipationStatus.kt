/*
 * Immutable value holding an id plus four flags: join, leave, apply and withdraw.
 */
package com.evrinex.core.community.refactor.model

data class ParticipationStatus(
    val id: Int, val canJoin: Boolean, val canLeave: Boolean, val canApply: Boolean, val canWithdraw: Boolean,
)
