/*
 * Fetches one page of participants from a caller-supplied URL, filtered by name, and pairs the
 * mapped entries with the server's total count.
 */
package com.evrinex.data.participants

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.participants.Participants
import com.evrinex.core.participants.repository.ParticipantsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

internal class ParticipantsRepositoryImpl(
    private val evrinexService: EvrinexService
) : ParticipantsRepository {

    override fun getParticipants(
        url: String,
        page: Int,
        nameFilter: String
    ): ExecutionResult<Participants> = apiCall {
        // Entries are mapped without a null filter, and totalItemsCount describes all matches, so
        // it can exceed the size of this page's list.
        evrinexService.getParticipants(url, page, nameFilter)
    }.toResource { hydra -> Participants(hydra.hydraCollection.map { it.toModel() }, hydra.totalItemsCount) }
}
