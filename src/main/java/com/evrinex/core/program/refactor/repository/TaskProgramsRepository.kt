/*
 * Declares the data source for task programs; both lookups return their BraraNia results wrapped
 * in ExecutionResult.
 */
package com.evrinex.core.program.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.program.refactor.model.BraraNia

interface TaskProgramsRepository {
    fun getBraraNiaById(programId: Int): ExecutionResult<BraraNia>
    fun getTaskPrograms(): ExecutionResult<List<BraraNia>>
}
