/*
 * Contract for fetching participants by url, page and name filter, returning synchronously.
 */
package com.evrinex.core.participants.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.participants.Participants

interface ParticipantsRepository {

    fun getParticipants(url: String, page: Int, nameFilter: String): ExecutionResult<Participants>
}
