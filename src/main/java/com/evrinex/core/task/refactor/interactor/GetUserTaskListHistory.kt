package com.evrinex.core.task.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.task.refactor.repository.UserTaskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserTaskListHistory(
    private val userTaskRepository: UserTaskRepository
) {

    /**
     * Same filters as GetCombinedUserTasks but without locked. Runs on Dispatchers.IO, and the
     * filters are passed through unchanged.
     */
    suspend fun execute(
        page: Int,
        statuses: List<String>,
        taskPrograms: List<Int>,
        tags: List<Int>
    ): ExecutionResult<List<UserTask>> = withContext(Dispatchers.IO) {
        userTaskRepository.getHistoryTasks(page, statuses, taskPrograms, tags)
    }
}
