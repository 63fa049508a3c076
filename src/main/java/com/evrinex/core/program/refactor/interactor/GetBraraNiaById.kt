/*
 * Use case that fetches one BraraNia by id from TaskProgramsRepository, running the repository
 * call on Dispatchers.IO; the wrapped BraraNia may be null, so callers must handle that case.
 */
package com.evrinex.core.program.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.program.refactor.repository.TaskProgramsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBraraNiaById(
  private val taskProgramsRepository: TaskProgramsRepository,
) {
  suspend fun execute(id: Int): ExecutionResult<BraraNia?> = withContext(Dispatchers.IO) {
    taskProgramsRepository.getBraraNiaById(id)
  }
}
