/*
 * Groups combined tasks with their counts and a BraraNiaEntity read from the "program" field;
 * every field stays null when the JSON omits it.
 */
package com.evrinex.data.task.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.data.common.entity.BaseHydraEntityItem
import com.evrinex.data.program.entity.BraraNiaEntity

class UserTaskGroupedEntity : BaseHydraEntityItem() {
    @SerializedName("active_tasks_count")
    var activeTasksCount: Int? = null

    @SerializedName("completed_tasks_count")
    var completedTasksCount: Int? = null

    /**
     * Read separately from the active and completed counts; no relation between them is computed
     * here.
     */
    @SerializedName("user_task_left_count")
    var tasksLeftCount: Int? = null

    @SerializedName("combined_tasks")
    var combinedTaskEntityList: List<CombinedTaskEntity>? = null

    @SerializedName("program")
    var braraNia: BraraNiaEntity? = null
}
