/*
 * Fetches grouped user tasks from the repository on Dispatchers.IO, suspending the caller until
 * the ExecutionResult returns unchanged.
 */
package com.evrinex.core.task.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.task.refactor.model.UserTaskGrouped
import com.evrinex.core.task.refactor.repository.UserTaskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetGroupedUserTasksUseCase(
        private val userTaskRepository: UserTaskRepository
) {

    /**
     * showOnlyActivePrograms is forwarded unchanged, and no filtering is done here.
     */
    suspend fun execute(showOnlyActivePrograms: Boolean): ExecutionResult<List<UserTaskGrouped>> = withContext(Dispatchers.IO) {
        userTaskRepository.getGroupedUserTasks(showOnlyActivePrograms)
    }
}
