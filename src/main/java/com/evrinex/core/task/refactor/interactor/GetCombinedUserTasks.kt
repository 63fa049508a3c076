package com.evrinex.core.task.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.task.refactor.repository.UserTaskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCombinedUserTasks(
    private val userTaskRepository: UserTaskRepository
) {

    /**
     * Runs the repository call on Dispatchers.IO and suspends the caller until it returns. The
     * filters are passed through unchanged.
     */
    suspend fun execute(
        page: Int,
        statuses: List<String>,
        taskPrograms: List<Int>,
        tags: List<Int>,
        locked: Boolean?
    ): ExecutionResult<List<UserTask>> = withContext(Dispatchers.IO) {
        userTaskRepository.getCombinedTasks(page, statuses, taskPrograms, tags, locked)
    }
}
