/*
 * Serves BraraNia programs from the network service, with the full list first tried from
 * BraraNiaCache. A list request uses the cache only when it is cached and not expired; otherwise
 * it calls the service and maps each hydraCollection entry to a model.
 */
package com.evrinex.data.program.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.program.refactor.repository.TaskProgramsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.program.refactor.cache.BraraNiaCache

class TaskProgramsRepositoryImpl(
    private val braraNiaCache: BraraNiaCache, private val service: EvrinexService
) : TaskProgramsRepository {
    override fun getBraraNiaById(programId: Int): ExecutionResult<BraraNia> = apiCall {
        service.getBraraNiaById(programId)
    }.toResource { it.toModel() }

    override fun getTaskPrograms(): ExecutionResult<List<BraraNia>> {
        if (braraNiaCache.isCached() && !braraNiaCache.isExpired()) {
            // A missing cached response or null hydraCollection falls through to the network call
            // rather than returning an empty list.
            braraNiaCache.get()?.hydraCollection?.let { response ->
                return ExecutionResult.Success(response.map { it.toModel() })
            }
        }

        return apiCall { service.getTaskPrograms() }.toResource {
            // The raw response is stored inside the mapping lambda, so the cache is written only
            // when that lambda runs.
            braraNiaCache.put(it)

            it.hydraCollection.map { entity -> entity.toModel() }
        }
    }
}
