/*
 * Holds a task unit result read from JSON through Gson, where most keys match the property names
 * and two come from @SerializedName. toModel converts it to the core UnitResult, including the
 * nested unit config.
 */
package com.evrinex.data.task.refactor.entity.config

import com.google.gson.annotations.SerializedName
import com.evrinex.core.task.refactor.model.config.UnitResult
import com.evrinex.data.task.refactor.entity.DashboardUnitConfigEntity

data class UnitResultEntity(
    val user_task: String? = null,
    val id: Int = 0,
    val data: Map<String, Any> = emptyMap(),
    val status: String? = null,
    val points: Int = 0,
    val editable: Boolean = false,
    @SerializedName("@workflow_transitions")
    val workflowTransitions: List<String> = ArrayList(),
    val created_at: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    val unit_config: DashboardUnitConfigEntity? = null,
    val retry_attempts_left: Int? = null,
) {
    /**
     * Arguments are passed by position, so their order must follow UnitResult's constructor. A
     * null user_task or status becomes "", while the timestamps, retry count and a missing
     * unit_config stay null.
     */
    fun toModel() = UnitResult(
        user_task.orEmpty(),
        id,
        data,
        status.orEmpty(),
        points,
        editable,
        workflowTransitions,
        created_at,
        updatedAt,
        unit_config?.toModel(),
        retry_attempts_left,
    )
}
