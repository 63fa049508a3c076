/*
 * Declares the data source for a user's tasks: paged combined and history lists filtered by
 * statuses, task program ids and tag ids, plus grouped tasks and featured tasks. Each call returns
 * its list wrapped in an ExecutionResult.
 */
package com.evrinex.core.task.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.task.refactor.model.UserTaskGrouped

interface UserTaskRepository {
    fun getCombinedTasks(
        page: Int,
        statuses: List<String>,
        taskPrograms: List<Int>,
        tags: List<Int>,
        locked: Boolean?
    ): ExecutionResult<List<UserTask>>

    fun getGroupedUserTasks(showOnlyActivePrograms: Boolean): ExecutionResult<List<UserTaskGrouped>>

    fun getFeaturedUserTasks(): ExecutionResult<List<UserTask>>

    fun getHistoryTasks(
        page: Int,
        statuses: List<String>,
        taskPrograms: List<Int>,
        tags: List<Int>
    ): ExecutionResult<List<UserTask>>
}
