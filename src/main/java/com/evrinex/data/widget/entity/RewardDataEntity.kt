/*
 * Converts a reward program record into the core RewardData model, mapping the current level and
 * the level list through their own toModel.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.RewardData
import com.evrinex.data.level.refactor.RewardsDataLevelEntity

data class RewardDataEntity(
        val rewards_program_name: String?,
        val rewards_type_contest: String?,
        val rewards_public_sale_last_order: Float?,
        val rewards_program_prior_qualified_level: Int,
        val level: RewardsDataLevelEntity?,
        val levels: List<RewardsDataLevelEntity>?
) {
    /**
     * A null levels list becomes empty, so only level may reach the model as null.
     */
    fun toModel() = RewardData(
            rewards_program_name,
            rewards_type_contest,
            rewards_public_sale_last_order,
            rewards_program_prior_qualified_level,
            level?.toModel(),
            levels?.map { it.toModel() } ?: listOf()
    )
}
