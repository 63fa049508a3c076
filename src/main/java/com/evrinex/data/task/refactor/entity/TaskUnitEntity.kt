/*
 * Holds one unit of a task, with its scoring settings, nested results and config, and converts it
 * to the core TaskUnit. The getters expose the raw fields. toModel replaces null text with empty
 * strings and hands the nested results and config to their own toModel.
 */
package com.evrinex.data.task.refactor.entity

import com.evrinex.core.task.refactor.model.TaskUnit
import com.evrinex.data.task.refactor.entity.config.UnitConfigEntity
import com.evrinex.data.task.refactor.entity.config.UnitResultEntity

data class TaskUnitEntity(
    private val title: String? = null,
    private val summary: String? = null,
    private val scores: Int = 0,
    private val type: String,
    private val is_archival: Boolean = false,
    private val is_required: Boolean = false,
    private val unit_results: List<UnitResultEntity>?,
    private val internal_config: UnitConfigEntity? = null,
    private val max_results_count: Int = 0,
    private val points_for_additional_submit: Int = 0,
    private val action_title: String? = null,
    private val allowed_attempts_count: Int? = null
) {
    fun getAction_title(): String? = action_title
    /**
     * Unlike the other counts this one is nullable, and toModel passes a null through unchanged.
     */
    fun getAllowed_attempts_count(): Int? = allowed_attempts_count
    fun getInternal_config(): UnitConfigEntity? = internal_config
    fun getMax_results_count(): Int = max_results_count
    fun getPoints_for_additional_submit(): Int = points_for_additional_submit
    fun getScores(): Int = scores
    fun getSummary(): String? = summary
    fun getTitle(): String? = title
    fun getType(): String = type
    fun getUnit_results(): List<UnitResultEntity>? = unit_results
    fun is_archival(): Boolean = is_archival
    fun is_required(): Boolean = is_required

    /**
     * Arguments go by position in TaskUnit's constructor order. A null unit_results list yields
     * null rather than an empty list, unlike the lists in TaskEntity, so the model can hold null
     * results.
     */
    fun toModel(): TaskUnit =
        TaskUnit(
            title.orEmpty(),
            summary.orEmpty(),
            scores,
            type,
            is_archival,
            is_required,
            unit_results?.map(UnitResultEntity::toModel),
            internal_config?.toModel(),
            max_results_count,
            points_for_additional_submit,
            action_title.orEmpty(),
            allowed_attempts_count
        )
}
