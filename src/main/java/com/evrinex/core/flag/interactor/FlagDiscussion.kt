/*
 * Forwards a flag on one discussion to FlagRepository and passes its ExecutionResult back as is.
 */
package com.evrinex.core.flag.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.flag.model.FlagBody
import com.evrinex.core.flag.repository.FlagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlagDiscussion(private val flagRepository: FlagRepository) {

    /**
     * The repository call is not suspending, so it runs on Dispatchers.IO to keep the caller's
     * thread free.
     */
    suspend operator fun invoke(discussionId: Int, flagBody: FlagBody): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        flagRepository.flagDiscussion(discussionId, flagBody)
    }
}
