/*
 * Forwards a flag on one comment to FlagRepository and returns the repository's ExecutionResult
 * unchanged.
 */
package com.evrinex.core.flag.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.flag.model.FlagBody
import com.evrinex.core.flag.repository.FlagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlagComment(private val flagRepository: FlagRepository) {

    /**
     * withContext moves the synchronous repository call onto the IO dispatcher, so callers may
     * invoke this from the main thread.
     */
    suspend operator fun invoke(commentId: Int, flagBody: FlagBody): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        flagRepository.flagComment(commentId, flagBody)
    }
}
