/*
 * Converts one level of a rewards programme from the server's form into RewardsDataLevel.
 */
package com.evrinex.data.level.refactor

import com.evrinex.core.level.refactor.RewardsDataLevel
import com.evrinex.data.prize.entity.PrizeEntity

/**
 * One level of a rewards programme, with the prizes it gives.
 */
data class RewardsDataLevelEntity(
    val level_description: String?,
    val level_goal: Float?,
    val level_accumulated_pv: Float?,
    val level_comment: String?,
    val is_current_level: Boolean?,
    val is_completed_level: Boolean?,
    val prizes: List<PrizeEntity>?
) {
    /**
     * Goal and accumulated values stay null when they are absent. Missing flags become false and
     * missing prizes become an empty list, so prizes = null gives listOf().
     */
    fun toModel() = RewardsDataLevel(
        levelDescription = level_description,
        levelGoal = level_goal,
        levelAccumulatedPv = level_accumulated_pv,
        levelComment = level_comment,
        isCurrentLevel = is_current_level ?: false,
        isCompletedLevel = is_completed_level ?: false,
        prizes = prizes?.map { it.toModel() } ?: listOf()
    )
}
