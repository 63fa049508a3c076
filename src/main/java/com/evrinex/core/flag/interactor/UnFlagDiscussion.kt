/*
 * Removes a flag from one discussion through FlagRepository and returns its ExecutionResult.
 */
package com.evrinex.core.flag.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.flag.repository.FlagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnFlagDiscussion(private val flagRepository: FlagRepository) {

    /**
     * Only the discussion id is passed, and the synchronous repository call runs on
     * Dispatchers.IO.
     */
    suspend operator fun invoke(discussionId: Int): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        flagRepository.unFlagDiscussion(discussionId)
    }
}
