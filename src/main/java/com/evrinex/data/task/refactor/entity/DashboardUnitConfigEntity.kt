/*
 * Describes one dashboard unit's configuration using snake_case fields and converts it to the core
 * DashboardUnitConfig.
 */
package com.evrinex.data.task.refactor.entity

import com.evrinex.core.task.refactor.model.DashboardUnitConfig
import com.evrinex.data.task.refactor.entity.config.UnitConfigEntity

data class DashboardUnitConfigEntity(
    val title: String? = null,
    val summary: String? = null,
    val scores: Int = 0,
    val type: String,
    val is_archival: Boolean = false,
    val is_required: Boolean = false,
    val internal_config: UnitConfigEntity? = null,
    val max_results_count: Int = 0,
    val points_for_additional_submit: Int = 0
) {
    /**
     * Renames each field for the model, turns a null title or summary into an empty string, passes
     * numbers and flags through unchanged, and converts the nested config only when it is present,
     * otherwise leaving it null.
     */
    fun toModel() = DashboardUnitConfig(
        unitTitle = title ?: "",
        unitSummary = summary ?: "",
        scores = scores,
        type = type,
        isArchival = is_archival,
        isRequired = is_required,
        unitConfig = internal_config?.toModel(),
        maxResultsCount = max_results_count,
        additionalUnitPoints = points_for_additional_submit
    )
}
