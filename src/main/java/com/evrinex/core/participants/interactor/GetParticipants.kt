/*
 * Use case that forwards a participant lookup to ParticipantsRepository, moving the non-suspending
 * repository call onto the IO dispatcher.
 */
package com.evrinex.core.participants.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.participants.Participants
import com.evrinex.core.participants.repository.ParticipantsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetParticipants(
    private val participantsRepository: ParticipantsRepository
) {

    /**
     * withContext suspends the caller until the repository returns, and that result is passed back
     * unchanged.
     */
    suspend fun execute(url: String, page: Int, nameFilter: String): ExecutionResult<Participants> = withContext(Dispatchers.IO) {
        participantsRepository.getParticipants(url, page, nameFilter)
    }
}
