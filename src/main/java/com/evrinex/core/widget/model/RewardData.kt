package com.evrinex.core.widget.model

import com.evrinex.core.level.refactor.RewardsDataLevel

/**
 * A rewards program: the user's level in it and all its levels.
 */
data class RewardData(
    val rewardsProgramName: String?,
    val rewardsTypeContest: String?,
    val rewardsPublicSaleLastOrder: Float?,
    val rewardsProgramPriorQualifiedLevel: Int,
    val level: RewardsDataLevel?,
    val levels: List<RewardsDataLevel>
)
