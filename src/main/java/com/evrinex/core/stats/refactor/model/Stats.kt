/*
 * Groups Count pairs by state; each field is nullable.
 */
package com.evrinex.core.stats.refactor.model

data class Stats(
    val count: Count?,
    val availableCount: Count?,
    val inProgressCount: Count?,
    val completedCount: Count?,
    val failedCount: Count?
)
