/*
 * Carries an id with four separate permission flags for joining, leaving, applying and
 * withdrawing.
 */
package com.evrinex.core.community.model

data class ParticipationStatus(
    val id: Int,
    val canJoin: Boolean,
    val canLeave: Boolean,
    val canApply: Boolean,
    val canWithdraw: Boolean
)
