/*
 * Use case that loads the BraraNia list from TaskProgramsRepository, running the call on
 * Dispatchers.IO; the wrapped list may be null, so callers must handle that as well as the result.
 */
package com.evrinex.core.program.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.program.refactor.repository.TaskProgramsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTaskPrograms(
  private val taskProgramsRepository: TaskProgramsRepository,
) {
  suspend fun execute(): ExecutionResult<List<BraraNia>?> = withContext(Dispatchers.IO) {
    taskProgramsRepository.getTaskPrograms()
  }
}
