/*
 * Mutable group of user tasks with one BraraNia, task counts and display flags; isExpanded starts
 * true, isFeaturedTasksBlock starts false.
 */
package com.evrinex.core.task.model

import com.evrinex.core.common.model.BaseHydraItem
import com.evrinex.core.program.model.BraraNia

class UserTaskGrouped : BaseHydraItem() {

    var combinedTaskList: List<UserTask>? = null

    var braraNia: BraraNia? = null

    var tasksLeftCount: Int? = null

    var completedTasksCount: Int? = null

    var activeTasksCount: Int? = null

    var isFeaturedTasksBlock: Boolean = false

    var isExpanded = true

    var itemViewType: String? = null
}
