/*
 * Pairs a list of participant profiles with a separate total item count.
 */
package com.evrinex.core.participants

import com.evrinex.core.profile.refactor.Profile

data class Participants(
    val participants: List<Profile>,
    val totalItems: Int,
)
