/*
 * Holds one grouped user-task record as read through Gson, with the "@id" key stored in hydraId,
 * and converts it into the core UserTaskGrouped model.
 */
package com.evrinex.data.task.refactor.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.task.refactor.model.UserTaskGrouped
import com.evrinex.data.program.refactor.entity.BraraNiaEntity

data class UserTaskGroupedEntity(
    @SerializedName("@id") val hydraId: String?,
    val id: Int,
    var program: BraraNiaEntity? = null,
    var combined_tasks: List<CombinedTaskEntity>? = null,
    var user_task_left_count: Int? = null,
    var active_tasks_count: Int? = null,
    var completed_tasks_count: Int? = null,
) {
    /**
     * Program and tasks are converted only if present, and the counts pass through unchanged.
     * Combined-task entries whose item is null are dropped, so the model list can be shorter than
     * combined_tasks.
     */
    fun toModel(): UserTaskGrouped {
        return UserTaskGrouped(
            hydraId,
            id,
            this.program?.toModel(),
            this.combined_tasks?.mapNotNull { it.item?.toModel() },
            user_task_left_count,
            active_tasks_count,
            completed_tasks_count
        )
    }
}
