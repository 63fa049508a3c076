/*
 * Loads featured user tasks by calling the repository on Dispatchers.IO. The caller suspends until
 * the repository's ExecutionResult comes back and receives it unchanged.
 */
package com.evrinex.core.task.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.task.refactor.repository.UserTaskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFeaturedUserTasksUseCase(
        private val userTaskRepository: UserTaskRepository
) {

    suspend fun execute(): ExecutionResult<List<UserTask>> = withContext(Dispatchers.IO) {
        userTaskRepository.getFeaturedUserTasks()
    }
}
