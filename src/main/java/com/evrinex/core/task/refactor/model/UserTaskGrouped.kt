package com.evrinex.core.task.refactor.model

import com.evrinex.core.program.refactor.model.BraraNia

/**
 * One task program on the home page with its tasks (or the featured tasks block, or the row that
 * opens the task history, told apart by itemViewType). activeCount is the number of tasks left.
 */
data class UserTaskGrouped(
    val hydraId: String? = null,
    val id: Int = 0,
    val braraNia: BraraNia? = null,
    var combinedTaskList: List<UserTask>? = null,
    val activeCount: Int? = null,
    val activeTasksCount: Int? = null,
    val completedTasksCount: Int? = null,
    val isFromFeaturedBlock: Boolean = false,
    val itemViewType: String? = null
) {
    val tasksLeftCount: Int? get() = activeCount

    val isFeaturedTasksBlock: Boolean get() = isFromFeaturedBlock

    /**
     * Not part of equals, so a group keeps its expanded state across list updates.
     */
    var isExpanded = true
}
